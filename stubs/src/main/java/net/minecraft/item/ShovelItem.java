// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

/** A shovel: fast on the blocks that ask for a shovel. */
public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, properties);
	}

	@Override
	protected String toolType() {
		return "shovel";
	}
}
