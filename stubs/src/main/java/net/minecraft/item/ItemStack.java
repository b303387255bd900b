// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/** A count of one item, with its NBT tag (the damage is kept in the tag under "Damage"). */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	public boolean func_77984_f() {
		return !func_190926_b() && func_77958_k() > 0 && (tag == null || !tag.func_74767_n("Unbreakable"));
	}

	public int func_77952_i() {
		return tag == null ? 0 : tag.func_74762_e("Damage");
	}

	public void func_196085_b(int damage) {
		func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	/**
	 * Takes the damage (each point may be spared by Unbreaking) and answers whether the stack is
	 * used up by it.
	 */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (!func_77984_f())
			return false;
		if (amount > 0) {
			// The player argument is ignored here and every item gets the same Unbreaking odds,
			// whereas the game fires the player's durability trigger and, for armour, takes at
			// least 60% of points whatever its Unbreaking.
			int unbreaking = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
			int taken = 0;
			for (int i = 0; i < amount; i++)
				if (unbreaking <= 0 || random.nextInt(unbreaking + 1) == 0)
					taken++;
			amount = taken;
			if (amount <= 0)
				return false;
		}
		func_196085_b(func_77952_i() + amount);
		return func_77952_i() >= func_77958_k();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K || !func_77984_f())
			return;
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)
			return;
		// Unlike Forge, the item has no hook to change the amount first, and no broken-item
		// statistic is counted.
		if (func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && func_77973_b() == other.func_77973_b();
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b() || a.func_190916_E() != b.func_190916_E())
			return false;
		return func_77970_a(a, b);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		// An empty tag equals no tag here, and whether the stacks are empty is not checked,
		// whereas in the game a stack with an empty tag differs from one with none.
		return java.util.Objects.equals(a.tag == null || a.tag.isEmpty() ? null : a.tag, b.tag == null || b.tag.isEmpty() ? null : b.tag);
	}

	public boolean func_77948_v() {
		return tag != null && !tag.func_150295_c("Enchantments", 10).isEmpty();
	}

	/** Appends an entry to the enchantment list, without looking for one already there. */
	public void func_77966_a(Enchantment enchantment, int level) {
		ListNBT enchantments = func_196082_o().func_150295_c("Enchantments", 10);
		CompoundNBT entry = new CompoundNBT();
		entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
		// The level is written as an int here, whereas the game writes it as a short.
		entry.func_74768_a("lvl", level);
		enchantments.add(entry);
		tag.func_218657_a("Enchantments", enchantments);
	}

	public void func_77945_a(World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
		if (!func_190926_b())
			item.func_77663_a(this, world, entity, slot, selected);
	}

	public float func_150997_a(BlockState state) {
		return func_77973_b().func_150893_a(this, state);
	}

	public boolean func_150998_b(BlockState state) {
		return func_77973_b().func_150897_b(state);
	}

	/** The stack broke a block: its item hears of it. */
	public void func_179548_a(World world, BlockState state, BlockPos pos, PlayerEntity player) {
		if (!func_190926_b())
			item.func_179218_a(this, world, state, pos, player);
	}

	/** The stack hit an entity: its item hears of it. */
	public void func_77961_a(LivingEntity target, PlayerEntity attacker) {
		if (!func_190926_b())
			item.func_77644_a(this, target, attacker);
	}

	/** Used on a block; a creative player keeps the count and tag the use took. */
	public ActionResultType func_196084_a(ItemUseContext context) {
		PlayerEntity player = context.func_195999_j();
		int count = func_190916_E();
		CompoundNBT before = tag == null ? null : tag.func_74737_b();
		ActionResultType result = func_77973_b().func_195939_a(context);
		if (player != null && player.field_71075_bZ.field_75098_d) {
			func_190920_e(count);
			tag = before;
		}
		return result;
	}

	public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) {
		return func_77973_b().func_111205_h(slot);
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		// The count is written as an int here, whereas the game writes it as a byte.
		nbt.func_74768_a("Count", func_190916_E());
		if (tag != null)
			nbt.func_218657_a("tag", tag.func_74737_b());
		return nbt;
	}

	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null || item == Items.field_190931_a)
			return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74762_e("Count"));
		if (nbt.func_74764_b("tag"))
			stack.tag = nbt.func_74775_l("tag");
		return stack;
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
