// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import standin.Recorded;

public abstract class LivingEntity extends Entity {
	private float health;
	public int field_70172_ad;
	private int arrowCount;
	private final NonNullList<ItemStack> hands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private Hand activeHand;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.health = func_110138_aP();
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return 20;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public HandSide func_184591_cq() {
		return HandSide.RIGHT;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return slot.func_188453_a() == EquipmentSlotType.Group.HAND ? hands.get(slot.func_188454_b()) : armor.get(slot.func_188454_b());
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot.func_188453_a() == EquipmentSlotType.Group.HAND)
			hands.set(slot.func_188454_b(), stack);
		else
			armor.set(slot.func_188454_b(), stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			field_184627_bm = stack;
			field_184628_bn = stack.func_77973_b().func_77626_a(stack);
			activeHand = hand;
		}
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	public Hand func_184600_cs() {
		return activeHand != null ? activeHand : Hand.MAIN_HAND;
	}

	/** Stops using the item, telling the item how much of the use was left. */
	public void func_184597_cx() {
		if (!field_184627_bm.func_190926_b())
			field_184627_bm.func_77973_b().func_77615_a(field_184627_bm, field_70170_p, this, field_184628_bn);
		func_184602_cy();
	}

	public void func_184602_cy() {
		activeHand = null;
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	public void func_213334_d(Hand hand) {
		Recorded.sounds.add("entity.item.break (" + hand + ")");
	}

	/** The item in the slot broke. */
	public void func_213361_c(EquipmentSlotType slot) {
		Recorded.sounds.add("entity.item.break (" + slot + ")");
	}

	/**
	 * The attribute's value: its base, with the modifiers of what the entity holds and wears (each
	 * stack's modifiers for the slot it is in): additions, then multiples of the base, then of the total.
	 */
	public double func_233637_b_(Attribute attribute) {
		double base = attribute.func_111110_b(), added = 0, ofBase = 0, ofTotal = 1;
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack stack = func_184582_a(slot);
			if (stack.func_190926_b())
				continue;
			for (AttributeModifier m : stack.func_111283_C(slot).get(attribute)) {
				if (m.func_220375_c() == AttributeModifier.Operation.ADDITION)
					added += m.func_111164_d();
				else if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE)
					ofBase += m.func_111164_d();
				else
					ofTotal *= 1 + m.func_111164_d();
			}
		}
		double value = base + added;
		return (value + value * ofBase) * ofTotal;
	}

	/** The armour points of what the entity wears. */
	public int func_70658_aO() {
		return (int) Math.floor(func_233637_b_(Attributes.field_233826_i_));
	}

	/** Takes the damage and starts a short hurt cooldown, during which further hits do no harm. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || !func_70089_S())
			return false;
		if (field_70172_ad > 0)
			return false;
		func_70606_j(health - amount);
		field_70172_ad = 10;
		if (health <= 0)
			func_70106_y();
		return true;
	}

	/** Pushed away from the given direction, as a hit knocks an entity back. */
	public void func_233627_a_(float strength, double dx, double dz) {
		double len = Math.sqrt(dx * dx + dz * dz);
		if (len > 0)
			func_213293_j(func_213322_ci().field_72450_a / 2 - dx / len * strength, 0.4, func_213322_ci().field_72449_c / 2 - dz / len * strength);
	}

	/** Keeps using the held item: the item hears each tick of the use, and the use ends when it runs out. */
	protected void updateActiveHand() {
		if (!func_184587_cr())
			return;
		ItemStack held = func_184586_b(activeHand);
		if (held.func_190926_b() || held.func_77973_b() != field_184627_bm.func_77973_b()) {
			func_184602_cy();
			return;
		}
		field_184627_bm = held;
		held.func_77973_b().onUsingTick(held, this, field_184628_bn);
		if (func_184587_cr() && --field_184628_bn == 0 && !field_70170_p.field_72995_K) {
			ItemStack result = held.func_77973_b().func_77654_b(held, field_70170_p, this);
			func_184611_a(activeHand, result);
			func_184602_cy();
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70172_ad > 0)
			field_70172_ad--;
		updateActiveHand();
		Entity.moveWithMotion(this);
	}
}
