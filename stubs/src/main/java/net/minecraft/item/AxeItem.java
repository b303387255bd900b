// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

/** An axe: fast on the blocks that ask for an axe (wood). */
public class AxeItem extends ToolItem {
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, properties);
	}

	@Override
	protected String toolType() {
		return "axe";
	}
}
