// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * What the player does with armour and tools: put a piece on, break the block in front, hit the
 * entity in front, use the held item on the block in front. Each is done by the server in the next
 * tick, as the game does with what the client sends.
 */
public class Gear {
	/** How far the player reaches to hit an entity (in creative: twice as far). */
	static final double HIT_REACH = 3;

	/** Wears the armour piece held in the main hand in its slot; what was worn there goes to the hand. */
	public static String equip() {
		String[] said = {""};
		Game.toServer.add(() -> {
			ServerPlayerEntity p = Game.serverPlayer();
			ItemStack held = p.func_184614_ca();
			if (!(held.func_77973_b() instanceof ArmorItem)) {
				said[0] = "not armour: " + held;
				return;
			}
			ArmorItem armor = (ArmorItem) held.func_77973_b();
			EquipmentSlotType slot = armor.func_185083_B_();
			ItemStack worn = p.func_184582_a(slot);
			p.func_184201_a(slot, held);
			p.func_184611_a(Hand.MAIN_HAND, worn);
			p.field_70170_p.func_184148_a(p, p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_(), armor.func_200880_d().func_200899_b(), SoundCategory.PLAYERS, 1, 1);
			said[0] = "wearing " + held + " (" + slot + "), armour " + p.func_70658_aO();
		});
		Game.tick();
		return said[0];
	}

	/**
	 * Breaks the block in front with the held item, taking as many ticks as the game does:
	 * hardness × 30 / speed (× 100 / speed when the player cannot harvest it); none in creative.
	 */
	public static String mine() {
		ServerPlayerEntity p = Game.serverPlayer();
		BlockRayTraceResult target = inFront(p);
		if (target == null)
			return "no block in front";
		BlockPos pos = target.func_216350_a();
		BlockState state = p.field_70170_p.func_180495_p(pos);
		if (state.hardness() < 0)
			return state + " cannot be broken";
		ItemStack tool = p.func_184614_ca().func_77946_l();
		boolean canHarvest = p.func_234569_d_(state);
		float speed = p.getDigSpeed(state, pos);
		int ticks = p.field_71075_bZ.field_75098_d ? 0 : (int) Math.ceil(state.hardness() * (canHarvest ? 30 : 100) / speed - 1e-6);
		if (ticks > 1)
			Game.tick(ticks - 1);
		List<Entity> before = new ArrayList<>(Game.serverWorld().entities());
		boolean[] broke = {false};
		Game.toServer.add(() -> broke[0] = Game.serverPlayer().field_71134_c.func_180237_b(pos));
		Game.tick();
		if (!broke[0])
			return "nothing broken at " + pos;
		List<String> drops = new ArrayList<>();
		for (Entity e : Game.serverWorld().entities())
			if (e instanceof ItemEntity && !before.contains(e))
				drops.add(((ItemEntity) e).func_92059_d().toString());
		ItemStack held = p.func_184614_ca();
		return "broke " + state + " at " + pos + " with " + (tool.func_190926_b() ? "the hand" : tool.toString()) + " in " + ticks + " ticks"
				+ (held.func_77984_f() ? ", damage " + held.func_77952_i() + "/" + held.func_77958_k() : tool.func_77984_f() && held.func_190926_b() ? ", the tool broke" : "")
				+ ", dropped " + (drops.isEmpty() ? "nothing" : String.join(", ", drops));
	}

	/**
	 * Hits the nearest living entity in front within reach: the damage is the player's attack damage
	 * (1, plus the held item's modifiers); a hit that hurts tells the held item.
	 */
	public static String hit() {
		String[] said = {""};
		Game.toServer.add(() -> {
			ServerPlayerEntity p = Game.serverPlayer();
			LivingEntity target = targetInFront(p, p.field_71075_bZ.field_75098_d ? 2 * HIT_REACH : HIT_REACH);
			if (target == null) {
				said[0] = "nothing to hit in front";
				return;
			}
			float damage = (float) p.func_233637_b_(Attributes.field_233823_f_);
			ItemStack stack = p.func_184614_ca();
			boolean hurt = target.func_70097_a(DamageSource.func_76365_a(p), damage);
			if (hurt) {
				target.func_233627_a_(0.4f, p.func_226277_ct_() - target.func_226277_ct_(), p.func_226281_cx_() - target.func_226281_cx_());
				stack.func_77961_a(target, p);
			}
			said[0] = String.format("hit %s with %s for %.1f%s", target, stack.func_190926_b() ? "the hand" : stack.toString(), damage, hurt ? "" : " (no harm)");
			if (stack.func_77984_f())
				said[0] += ", damage " + stack.func_77952_i() + "/" + stack.func_77958_k();
		});
		Game.tick();
		return said[0];
	}

	/** Right click on the block in front: on the client, then on the server; the block answers first, then the held item. */
	public static String useOn() {
		BlockRayTraceResult target = inFront(Game.serverPlayer());
		if (target == null)
			return "no block in front";
		useOn(Game.clientPlayer(), target);
		String[] said = {""};
		Game.toServer.add(() -> {
			ItemStack held = Game.serverPlayer().func_184614_ca().func_77946_l();
			said[0] = "used " + (held.func_190926_b() ? "the hand" : held.toString()) + " on " + Game.serverWorld().func_180495_p(target.func_216350_a()) + " at " + target.func_216350_a() + " (" + target.func_216354_b() + " face): " + useOn(Game.serverPlayer(), target);
		});
		Game.tick();
		return said[0];
	}

	static ActionResultType useOn(PlayerEntity player, BlockRayTraceResult target) {
		World world = player.field_70170_p;
		BlockState state = world.func_180495_p(target.func_216350_a());
		ActionResultType result = state.func_177230_c().func_225533_a_(state, world, target.func_216350_a(), player, Hand.MAIN_HAND, target);
		if (result != ActionResultType.PASS)
			return result;
		ItemStack held = player.func_184614_ca();
		if (held.func_190926_b())
			return ActionResultType.PASS;
		return held.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, target));
	}

	/**
	 * The block in front of the player: the solid block one step ahead at the feet, clicked on its
	 * near face, or else the first solid block below that place within reach (3 blocks down: the
	 * ground, or the bottom of a hole dug there), clicked on its top; none when there is none.
	 */
	static BlockRayTraceResult inFront(PlayerEntity p) {
		BlockPos pos = Main.ahead(p, 1);
		World world = p.field_70170_p;
		if (world.func_180495_p(pos).func_177230_c().isSolid())
			return Main.hitOn(p, pos);
		for (int down = 1; down <= 3; down++) {
			pos = pos.func_177977_b();
			if (world.func_180495_p(pos).func_177230_c().isSolid())
				return new BlockRayTraceResult(Direction.UP, pos);
		}
		return null;
	}

	/** The nearest living entity (not the player) ahead of the player within the reach. */
	static LivingEntity targetInFront(PlayerEntity p, double reach) {
		Vector3d look = p.func_70040_Z();
		LivingEntity best = null;
		double bestDist = reach;
		for (LivingEntity e : p.field_70170_p.entitiesOf(LivingEntity.class, e -> e != p)) {
			double dx = e.func_226277_ct_() - p.func_226277_ct_(), dy = e.func_226278_cu_() - p.func_226278_cu_(), dz = e.func_226281_cx_() - p.func_226281_cx_();
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist <= bestDist && dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c > 0) {
				best = e;
				bestDist = dist;
			}
		}
		return best;
	}
}
