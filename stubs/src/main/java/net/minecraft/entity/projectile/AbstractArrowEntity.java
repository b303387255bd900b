// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A shot that flies along its motion, slowed by the air and pulled down, until it sticks in the
 * ground or hits a living entity on its way, which it hurts by its speed times its damage.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	private double damage = 2;
	private int knockback;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	/** The mod's shots are never critical; the flag changes nothing here. */
	public void func_70243_d(boolean critical) {
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vector3d m = func_213322_ci();
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		double len = m.func_72433_c();
		// Samples the path every 0.05 blocks, where the game traces block shapes and entity boxes.
		int steps = Math.max(1, (int) Math.ceil(len / 0.05));
		List<LivingEntity> targets = field_70170_p.entitiesOf(LivingEntity.class, e -> e != func_234616_v_());
		for (int i = 1; i <= steps; i++) {
			double px = x + m.field_72450_a * i / steps, py = y + m.field_72448_b * i / steps, pz = z + m.field_72449_c * i / steps;
			if (field_70170_p.isSolid(px, py, pz)) {
				func_70107_b(x + m.field_72450_a * (i - 1) / steps, y + m.field_72448_b * (i - 1) / steps, z + m.field_72449_c * (i - 1) / steps);
				func_213317_d(Vector3d.field_186680_a);
				field_70254_i = true;
				return;
			}
			for (LivingEntity target : targets) {
				if (target.contains(px, py, pz, 0.3)) {
					func_70107_b(px, py, pz);
					onEntityHit(target);
					return;
				}
			}
		}
		func_70107_b(x + m.field_72450_a, y + m.field_72448_b, z + m.field_72449_c);
		// Drag and gravity match the game in air; the game's 0.6 factor in water is missing.
		func_213293_j(m.field_72450_a * 0.99, m.field_72448_b * 0.99 - 0.05, m.field_72449_c * 0.99);
	}

	private void onEntityHit(LivingEntity target) {
		if (field_70170_p.field_72995_K) {
			func_70106_y();
			return;
		}
		double speed = func_213322_ci().func_72433_c();
		int amount = (int) Math.ceil(Math.max(0, speed * damage));
		Entity shooter = func_234616_v_();
		if (target.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), amount)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			if (knockback > 0) {
				Vector3d push = func_213322_ci();
				// The game instead adds horizontal motion normalised times knockback times 0.6,
				// plus 0.1 up, straight to the target's velocity.
				target.func_233627_a_(knockback * 0.6f, -push.field_72450_a, -push.field_72449_c);
			}
			func_184548_a(target);
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1));
			field_70177_z += 180;
		}
	}
}
