// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import standin.Recorded;

/**
 * A flat world: stone below height 0 and air above, except where blocks are placed; the entities in
 * it tick with it.
 */
public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> placed = new HashMap<>();

	protected World(boolean remote) {
		this.field_72995_K = remote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = placed.get(pos);
		if (state != null)
			return state;
		return (pos.func_177956_o() < 0 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		placed.put(pos, state);
		return true;
	}

	public boolean isSolid(double x, double y, double z) {
		return func_180495_p(new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z))).func_177230_c().isSolid();
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public List<Entity> entities() {
		return entities;
	}

	public <T extends Entity> List<T> entitiesOf(Class<T> type, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.func_70089_S() && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public abstract List<? extends PlayerEntity> func_217369_A();

	/** Ticks every entity once; the removed ones leave the world. */
	public void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (e.func_70089_S() && !(e instanceof PlayerEntity))
				e.func_70071_h_();
		entities.removeIf(e -> !e.func_70089_S() && !(e instanceof PlayerEntity));
	}

	/** A sound heard around a point: played for everyone but the given player. */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (!field_72995_K || player != null)
			Recorded.sounds.add(String.format("%s %s at %.1f %.1f %.1f (%s)", sound == null ? "null" : sound.func_187503_a(), category, x, y, z, field_72995_K ? "client" : "server"));
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
	}

	/** A sound played on this client only; nothing on the server. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		if (field_72995_K)
			Recorded.sounds.add(String.format("%s %s at %.1f %.1f %.1f (client)", sound == null ? "null" : sound.func_187503_a(), category, x, y, z));
	}

	/** A particle shown on the client; the server shows none this way. */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
		if (field_72995_K)
			Recorded.particles.add(String.format("%s at %.1f %.1f %.1f", particle, x, y, z));
	}

	/**
	 * An explosion: the living entities within twice its strength are hurt, more the closer they
	 * stand, and pushed away. The ground is left as it is.
	 */
	public void func_217385_a(Entity source, double x, double y, double z, float strength, Explosion.Mode mode) {
		if (field_72995_K)
			return;
		Recorded.sounds.add(String.format("minecraft:entity.generic.explode BLOCKS at %.1f %.1f %.1f (server)", x, y, z));
		Recorded.particles.add(String.format("minecraft:explosion at %.1f %.1f %.1f (strength %.1f)", x, y, z, strength));
		double reach = strength * 2;
		for (LivingEntity e : entitiesOf(LivingEntity.class, e -> true)) {
			double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() - y, dz = e.func_226281_cx_() - z;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > reach)
				continue;
			double impact = 1 - dist / reach;
			e.func_70097_a(DamageSource.func_94539_a(source), (float) (strength * 5 * impact));
			e.func_233627_a_((float) impact, -dx, -dz);
		}
	}
}
