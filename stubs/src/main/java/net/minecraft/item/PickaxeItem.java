// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

/** A pickaxe: fast on, and harvesting, the blocks that ask for a pickaxe (stone, metal). */
public class PickaxeItem extends ToolItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super((float) attackDamage, attackSpeed, tier, properties);
	}

	@Override
	protected String toolType() {
		return "pickaxe";
	}
}
