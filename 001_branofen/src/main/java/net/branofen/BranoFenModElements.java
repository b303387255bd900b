/*
 * The constructor first fills the static sound map. It then builds each tagged element with this
 * object as its only argument, calls initElements on each in sortid order to fill the public
 * supplier lists, and finally creates BranoFenModVariables. That last step claims network message
 * ids after any element has done so. BranoFenMod later reads the lists and the sound map during
 * the registry events.
 */
package net.branofen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod file tagged @ModElement.Tag, builds them in sort-id order, and keeps
 * what they add (blocks, items, entities) for the registry events, with the mod's sounds.
 */
public class BranoFenModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static and keyed by resource location, so building this class a second time puts the same 17
	 * keys again and replaces their values rather than adding entries. HashMap gives no fixed
	 * registration order.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	/**
	 * Next discriminator for PACKET_HANDLER. It starts at 0 and rises by one per addNetworkMessage
	 * call.
	 */
	private int messageID = 0;

	public BranoFenModElements() {
		for (String sound : new String[]{"gunshot_doublebarrel", "gunshot_launcher", "gunshot_mg", "gunshot_musket", "gunshot_pistol", "gunshot_rifle",
				"gunshot_sniper", "ping", "reload_doublebarrel", "reload_musket", "reload_pistol", "reload_revolver", "reload_rifle", "reload_smg",
				"craft_iron", "craft_steel", "craft_carbon"})
			sounds.put(new ResourceLocation("frys_things", sound), new SoundEvent(new ResourceLocation("frys_things", sound)));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("frys_things").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement pass; a tagged class that extends
					// another element is skipped. The class needs a public constructor taking
					// exactly this type, otherwise the reflective call throws and loading stops
					// with the RuntimeException below.
					if (clazz.getSuperclass() == BranoFenModElements.ModElement.class)
						elements.add((BranoFenModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not build the mod elements", e);
		}
		// Ascending sortid: the steel block (56) comes before the repair (57) and upgrade (58)
		// tables, then the iron, steel and carbon gun tables (113, 114, 115). The supplier lists
		// fill in that order.
		Collections.sort(elements);
		elements.forEach(BranoFenModElements.ModElement::initElements);
		// Registered on the Forge event bus, not the mod bus, because it handles player and
		// capability events. Its constructor runs after every initElements, so any message ids
		// taken by elements come before its two.
		MinecraftForge.EVENT_BUS.register(new BranoFenModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids follow call order: with no earlier call, the world sync message gets 0 and the
		// player sync message gets 1. Both sides must register the same messages in the same order
		// for the ids to match.
		BranoFenMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BranoFenModElements elements;
		protected final int sortid;

		public ModElement(BranoFenModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid. Equal sortids compare as 0, and Collections.sort is stable, so
			// such elements keep their scan order.
			return this.sortid - other.sortid;
		}
	}
}
