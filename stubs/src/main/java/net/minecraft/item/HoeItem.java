// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

/** A hoe: fast on the blocks that ask for a hoe. */
public class HoeItem extends ToolItem {
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super((float) attackDamage, attackSpeed, tier, properties);
	}

	@Override
	protected String toolType() {
		return "hoe";
	}
}
