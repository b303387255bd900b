// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sets off along the vector at the given speed, spread by the inaccuracy, and faces that way. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len > 0) {
			x /= len;
			y /= len;
			z /= len;
		}
		x += field_70146_Z.nextGaussian() * 0.01 * inaccuracy;
		y += field_70146_Z.nextGaussian() * 0.01 * inaccuracy;
		z += field_70146_Z.nextGaussian() * 0.01 * inaccuracy;
		func_213293_j(x * velocity, y * velocity, z * velocity);
		float horizontal = (float) Math.sqrt(x * x + z * z);
		field_70177_z = field_70126_B = (float) Math.toDegrees(Math.atan2(x, z));
		field_70125_A = field_70127_C = (float) Math.toDegrees(Math.atan2(y, horizontal));
	}
}
