// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final EntityType<?> type;
	private final int entityId = NEXT_ID.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	private double x, y, z;
	public double field_70169_q, field_70167_r, field_70166_s;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	private Vector3d motion = Vector3d.field_186680_a;
	public int field_70173_aa;
	public boolean field_70128_L;
	protected boolean onGround, sprinting, sneaking;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : capabilities) {
			LazyOptional<T> found = p.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public List<ICapabilityProvider> capabilityProviders() {
		return capabilities;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/**
	 * Sets only the three coordinates; the game's setPosition also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70177_z = this.field_70126_B = yaw;
		this.field_70125_A = this.field_70127_C = pitch;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	/** The unit vector the entity looks along, from its yaw and pitch. */
	public Vector3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		double cosPitch = Math.cos(pitch);
		return new Vector3d(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}

	public float func_213311_cf() {
		return type.func_220333_h();
	}

	public float func_213302_cg() {
		return type.func_220334_j();
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85f;
	}

	public boolean func_233570_aj_() {
		return onGround;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** The stand-in's entities make no sounds of their own, so there is nothing to silence. */
	public void func_174810_b(boolean silent) {
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Whether the point lies in the entity's box, grown on every side by the margin. */
	public boolean contains(double px, double py, double pz, double margin) {
		double half = func_213311_cf() / 2 + margin;
		return px >= x - half && px <= x + half && pz >= z - half && pz <= z + half && py >= y - margin && py <= y + func_213302_cg() + margin;
	}

	/**
	 * Only saves last position and rotation and counts the tick; the game's tick also handles
	 * fire, water and portals.
	 */
	public void func_70071_h_() {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
	}

	/** Moves a walking entity by its motion, falling under gravity and standing on solid ground. */
	protected static void moveWithMotion(Entity e) {
		Vector3d m = e.motion;
		// Unlike the game's box collision, only the one point ahead, 0.1 lower, is tested: from y
		// 64.0 with no vertical motion, ny 63.9 is solid and snaps to 64.
		double nx = e.x + m.field_72450_a, ny = e.y + m.field_72448_b - 0.1, nz = e.z + m.field_72449_c;
		if (e.field_70170_p.isSolid(nx, ny, nz)) {
			ny = Math.floor(ny) + 1;
			e.onGround = true;
			e.motion = new Vector3d(m.field_72450_a * 0.5, 0, m.field_72449_c * 0.5);
		} else {
			e.onGround = false;
			e.motion = new Vector3d(m.field_72450_a * 0.9, (m.field_72448_b - 0.1) * 0.9, m.field_72449_c * 0.9);
		}
		e.func_70107_b(nx, ny, nz);
	}

	/**
	 * Gives null in this stub, while the game's Entity leaves this method abstract so each entity
	 * builds its own spawn packet.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}

	@Override
	public String toString() {
		return String.format("%s#%d at %.2f %.2f %.2f", type, entityId, x, y, z);
	}
}
