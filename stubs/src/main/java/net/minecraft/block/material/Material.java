// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.block.material;

/** What a block is made of; here only whether it is solid. */
public class Material {
	public static final Material field_151573_f = new Material(true);
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public boolean func_76220_a() {
		return solid;
	}
}
