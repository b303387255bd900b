/*
 * Keeps two kinds of state and sends them from server to client. The first is a PlayerVariables
 * object attached to each player as a capability, saved, copied on clone and encoded through
 * PlayerVariablesStorage's NBT form. The second is one WorldVariables per server world, stored
 * under DATA_NAME, with a single static copy on the client. World data goes out at login and on
 * syncData; player data goes out at login, at respawn and on syncPlayerVariables. Each message
 * becomes a CompoundNBT on send and is rebuilt on receipt, and handlers apply it on the main
 * thread only for server-to-client traffic.
 */
package net.branofen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The player variables (a capability on every player, synced from the server to the player's
 * client) and the world variables (saved with the world, synced to every client).
 */
public class BranoFenModVariables {
	public BranoFenModVariables(BranoFenModElements elements) {
		// The world message is registered before the player message, so their ids depend on this
		// order and on any ids already taken.
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Capability registration waits for common setup, and PLAYER_VARIABLES_CAPABILITY stays
		// null until then.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// PlayerVariables::new is the factory behind getDefaultInstance, so every provider starts
		// from the field defaults.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only where the player's world returns false from func_201670_d, since both sends go
		// from this side to the player's client.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			WorldVariables worlddata = WorldVariables.get(event.getPlayer().field_70170_p);
			// Sends the current world data to the joining player only.
			BranoFenMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()), new WorldSavedDataSyncMessage(worlddata));
			// If the player has no capability, a fresh PlayerVariables with default values is sent
			// instead, so the client still gets a full message.
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Resends the player's values to its own client after a respawn, using the same default
		// fallback as at login.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// Copies every field from the old player to the new one by writing the original to NBT and
		// reading that into the clone's instance. If either player lacks the capability, a
		// throwaway instance stands in, so nothing reaches the new player.
		PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, clone, null,
				PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, original, null));
	}

	public static class WorldVariables extends WorldSavedData {
		/**
		 * Names this data in the world's storage. Changing it means existing worlds no longer find
		 * their saved values.
		 */
		public static final String DATA_NAME = "frys_things_worldvars";
		public double numBullets = 0;
		public double ticksSinceLastBullet = 0;

		public WorldVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Reads back the two keys that func_189551_b writes below, so the key strings in both
			// methods must match.
			numBullets = nbt.func_74769_h("numBullets");
			ticksSinceLastBullet = nbt.func_74769_h("ticksSinceLastBullet");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("numBullets", numBullets);
			nbt.func_74780_a("ticksSinceLastBullet", ticksSinceLastBullet);
			return nbt;
		}

		public void syncData(IWorld world) {
			// func_76185_a runs on every call, on either side, while the broadcast happens only
			// where func_201670_d returns false.
			this.func_76185_a();
			if (!world.func_201670_d())
				BranoFenMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * One copy for the whole client, shared by every non-server world and replaced wholesale
		 * by each world sync message. It holds zeros until the first message arrives.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(IWorld world) {
			// A server world gets its data from func_217481_x().func_215752_a, with
			// WorldVariables::new as factory and DATA_NAME as key. Any other IWorld gets
			// clientSide.
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class WorldSavedDataSyncMessage {
		public WorldSavedData data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			// Decoding always builds a WorldVariables, which is why the handler's cast of
			// message.data holds.
			this.data = new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(WorldSavedData data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			// Encodes the data as a fresh CompoundNBT holding only the keys func_189551_b writes.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the assignment onto the main thread, off the network thread the
			// handler is called on.
			context.enqueueWork(() -> {
				// A message arriving at the server is marked handled without any effect.
				if (context.getDirection() == net.minecraftforge.fml.network.NetworkDirection.PLAY_TO_CLIENT)
					WorldVariables.clientSide = (WorldVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Forge fills this field once init has registered the capability. Any read before that sees
	 * null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Attached to every PlayerEntity under frys_things:player_variables, on whichever side the
		// entity is built.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("frys_things", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference binds PLAYER_VARIABLES_CAPABILITY when the provider is built, so
		 * providers must be created after injection. The instance itself is made on first use and
		 * kept for the provider's lifetime.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional. The side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving and loading go through the same storage as cloning and the sync message, so
			// all of them share one key set.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Keys equal the field names. Every field must appear here, in readNBT and in
			// PlayerVariables, or it is lost on save, clone and sync. Neither capability nor side
			// is read, which is why callers may pass null for both.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("ui_current_category", instance.ui_current_category);
			nbt.func_74780_a("ui_current_recipe", instance.ui_current_recipe);
			nbt.func_74778_a("ui_recipe0", instance.ui_recipe0);
			nbt.func_74778_a("ui_recipe1", instance.ui_recipe1);
			nbt.func_74778_a("ui_recipe2", instance.ui_recipe2);
			nbt.func_74778_a("ui_recipe3", instance.ui_recipe3);
			nbt.func_74778_a("ui_recipe4", instance.ui_recipe4);
			nbt.func_74778_a("ui_recipe5", instance.ui_recipe5);
			nbt.func_74778_a("ui_recipe6", instance.ui_recipe6);
			nbt.func_74778_a("ui_recipe7", instance.ui_recipe7);
			nbt.func_74780_a("ui_ing0", instance.ui_ing0);
			nbt.func_74780_a("ui_ing1", instance.ui_ing1);
			nbt.func_74780_a("ui_ing2", instance.ui_ing2);
			nbt.func_74780_a("ui_ing3", instance.ui_ing3);
			nbt.func_74780_a("ui_ing4", instance.ui_ing4);
			// Each stack, empty or not, is nested as its own compound under its slot's key.
			nbt.func_218657_a("ui_item0", instance.ui_item0.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("ui_item1", instance.ui_item1.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("ui_item2", instance.ui_item2.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("ui_item3", instance.ui_item3.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("ui_item4", instance.ui_item4.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("ui_product", instance.ui_product.func_77955_b(new CompoundNBT()));
			nbt.func_74780_a("ui_productNum", instance.ui_productNum);
			nbt.func_74778_a("ammoText", instance.ammoText);
			nbt.func_74778_a("ammoTypeText", instance.ammoTypeText);
			nbt.func_74757_a("zoomed", instance.zoomed);
			nbt.func_74780_a("currentZoomTicks", instance.currentZoomTicks);
			nbt.func_74780_a("AnimationFrame", instance.AnimationFrame);
			nbt.func_74780_a("QueFireTime", instance.QueFireTime);
			nbt.func_74757_a("QuedShot", instance.QuedShot);
			nbt.func_74757_a("ReleasedLeftClick", instance.ReleasedLeftClick);
			nbt.func_74757_a("leftClickDown", instance.leftClickDown);
			nbt.func_74780_a("lastX", instance.lastX);
			nbt.func_74780_a("lastY", instance.lastY);
			nbt.func_74780_a("lastZ", instance.lastZ);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Expects the compound that writeNBT builds; any other tag type fails this cast.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.ui_current_category = nbt.func_74769_h("ui_current_category");
			instance.ui_current_recipe = nbt.func_74769_h("ui_current_recipe");
			instance.ui_recipe0 = nbt.func_74779_i("ui_recipe0");
			instance.ui_recipe1 = nbt.func_74779_i("ui_recipe1");
			instance.ui_recipe2 = nbt.func_74779_i("ui_recipe2");
			instance.ui_recipe3 = nbt.func_74779_i("ui_recipe3");
			instance.ui_recipe4 = nbt.func_74779_i("ui_recipe4");
			instance.ui_recipe5 = nbt.func_74779_i("ui_recipe5");
			instance.ui_recipe6 = nbt.func_74779_i("ui_recipe6");
			instance.ui_recipe7 = nbt.func_74779_i("ui_recipe7");
			instance.ui_ing0 = nbt.func_74769_h("ui_ing0");
			instance.ui_ing1 = nbt.func_74769_h("ui_ing1");
			instance.ui_ing2 = nbt.func_74769_h("ui_ing2");
			instance.ui_ing3 = nbt.func_74769_h("ui_ing3");
			instance.ui_ing4 = nbt.func_74769_h("ui_ing4");
			// ItemStack.func_199557_a rebuilds each stack from the nested compound written for it.
			instance.ui_item0 = ItemStack.func_199557_a(nbt.func_74775_l("ui_item0"));
			instance.ui_item1 = ItemStack.func_199557_a(nbt.func_74775_l("ui_item1"));
			instance.ui_item2 = ItemStack.func_199557_a(nbt.func_74775_l("ui_item2"));
			instance.ui_item3 = ItemStack.func_199557_a(nbt.func_74775_l("ui_item3"));
			instance.ui_item4 = ItemStack.func_199557_a(nbt.func_74775_l("ui_item4"));
			instance.ui_product = ItemStack.func_199557_a(nbt.func_74775_l("ui_product"));
			instance.ui_productNum = nbt.func_74769_h("ui_productNum");
			instance.ammoText = nbt.func_74779_i("ammoText");
			instance.ammoTypeText = nbt.func_74779_i("ammoTypeText");
			instance.zoomed = nbt.func_74767_n("zoomed");
			instance.currentZoomTicks = nbt.func_74769_h("currentZoomTicks");
			instance.AnimationFrame = nbt.func_74769_h("AnimationFrame");
			instance.QueFireTime = nbt.func_74769_h("QueFireTime");
			instance.QuedShot = nbt.func_74767_n("QuedShot");
			instance.ReleasedLeftClick = nbt.func_74767_n("ReleasedLeftClick");
			instance.leftClickDown = nbt.func_74767_n("leftClickDown");
			instance.lastX = nbt.func_74769_h("lastX");
			instance.lastY = nbt.func_74769_h("lastY");
			instance.lastZ = nbt.func_74769_h("lastZ");
		}
	}

	public static class PlayerVariables {
		/**
		 * These defaults are what a newly attached player, the fallback instances and the client
		 * before its first sync all see.
		 */
		public double ui_current_category = 0;
		public double ui_current_recipe = 0;
		public String ui_recipe0 = "";
		public String ui_recipe1 = "";
		public String ui_recipe2 = "";
		public String ui_recipe3 = "";
		public String ui_recipe4 = "";
		public String ui_recipe5 = "";
		public String ui_recipe6 = "";
		public String ui_recipe7 = "";
		public double ui_ing0 = 0;
		public double ui_ing1 = 0;
		public double ui_ing2 = 0;
		public double ui_ing3 = 0;
		public double ui_ing4 = 0;
		public ItemStack ui_item0 = ItemStack.field_190927_a;
		public ItemStack ui_item1 = ItemStack.field_190927_a;
		public ItemStack ui_item2 = ItemStack.field_190927_a;
		public ItemStack ui_item3 = ItemStack.field_190927_a;
		public ItemStack ui_item4 = ItemStack.field_190927_a;
		public ItemStack ui_product = ItemStack.field_190927_a;
		public double ui_productNum = 0;
		public String ammoText = "";
		public String ammoTypeText = "";
		public boolean zoomed = false;
		public double currentZoomTicks = 0;
		public double AnimationFrame = 0;
		public double QueFireTime = 0;
		public boolean QuedShot = false;
		public boolean ReleasedLeftClick = false;
		public boolean leftClickDown = false;
		public double lastX = 0;
		public double lastY = 0;
		public double lastZ = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only when given a ServerPlayerEntity, and only to that player. Called with any
			// other entity, such as the client's own player, it sends nothing.
			if (entity instanceof ServerPlayerEntity)
				BranoFenMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Rebuilds the values through the same storage, so the wire format is the saved NBT
			// form.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// writeNBT always returns a CompoundNBT, so this cast holds.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getDirection() == net.minecraftforge.fml.network.NetworkDirection.PLAY_TO_CLIENT) {
					// Writes into the local player's existing capability instance instead of
					// replacing it, so anything already holding that instance sees the new values.
					// Without the capability, the data goes into a throwaway object.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// A write-then-read round trip through NBT copies every field from the message
					// into that instance in one step.
					new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
				}
			});
			context.setPacketHandled(true);
		}
	}
}
