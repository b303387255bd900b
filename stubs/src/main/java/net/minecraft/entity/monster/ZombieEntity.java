// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/** A target that stands where it is put: it takes damage, is knocked back and dies. */
public class ZombieEntity extends LivingEntity {
	public static final EntityType<ZombieEntity> TYPE = EntityType.Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER)
			.func_220321_a(0.6f, 1.95f).func_206830_a("zombie");
	static {
		TYPE.setRegistryName("minecraft", "zombie");
	}

	public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
		super(type, world);
	}

	@Override
	public String toString() {
		return super.toString() + String.format(" health %.1f", func_110143_aJ());
	}
}
