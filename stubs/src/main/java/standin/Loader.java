// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.objectweb.asm.Type;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.FieldInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Forge's part at start-up: the game's own entries, then the mod found on the class path (the
 * directories, as the mod file), constructed, its subscribers put on their buses, the registry
 * events, the object holders, and the setup events. The physical side is the client.
 */
public class Loader {
	/** The namespace a registry name without one gets: the mod's while it is being loaded. */
	public static String activeNamespace = "minecraft";
	private static boolean loaded;
	public static Object modInstance;
	public static String modId;
	private static final List<Field> objectHolders = new ArrayList<>();

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		registerVanilla();
		// Only class-path directories are scanned, with jars skipped and the host's own packages
		// left out, whereas the game finds its mods in the mods folder.
		try (ScanResult scan = new ClassGraph().enableClassInfo().enableFieldInfo().enableAnnotationInfo().ignoreClassVisibility().ignoreFieldVisibility()
				.disableJarScanning().rejectPackages("standin", "net.minecraft", "net.minecraftforge", "com.mojang").scan()) {
			List<ClassInfo> mods = scan.getClassesWithAnnotation(Mod.class.getName());
			// Exactly one mod is allowed here, whereas Forge loads any number of mods side by
			// side.
			if (mods.size() != 1)
				throw new IllegalStateException("Expected one @Mod class on the class path, found " + mods.size());
			Class<?> modClass = mods.get(0).loadClass();
			modId = modClass.getAnnotation(Mod.class).value();
			ModFileScanData data = new ModFileScanData();
			for (ClassInfo c : scan.getAllClasses()) {
				for (AnnotationInfo a : c.getAnnotationInfo())
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getObjectType(a.getName().replace('.', '/')), Type.getObjectType(c.getName().replace('.', '/'))));
				for (FieldInfo f : c.getDeclaredFieldInfo()) {
					if (f.hasAnnotation(ObjectHolder.class.getName()))
						objectHolders.add(f.loadClassAndGetField());
					if (f.hasAnnotation(CapabilityInject.class.getName()))
						CapabilityManager.injectTargets.add(f.loadClassAndGetField());
				}
			}
			ModList.get().add(modId, new ModFileInfo(new ModFile(data)));
			activeNamespace = modId;
			modInstance = modClass.getConstructor().newInstance();
			for (ClassInfo c : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
				Class<?> cls = c.loadClass();
				Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
				if (!Arrays.asList(sub.value()).contains(Dist.CLIENT))
					continue;
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus() : MinecraftForge.EVENT_BUS).register(cls);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not load the mod", e);
		}
		for (IForgeRegistry<?> registry : registries())
			post(registry);
		// Both setup events run here on this thread, one after the other, whereas Forge dispatches
		// them in parallel across mods.
		modBus().post(new FMLCommonSetupEvent());
		modBus().post(new FMLClientSetupEvent());
		modBus().post(new ModelRegistryEvent());
		activeNamespace = "minecraft";
	}

	public static IEventBus modBus() {
		return FMLJavaModLoadingContext.get().getModEventBus();
	}

	/** One registry's event; then the holders are filled, so that the next registry's entries can use this one's (a block item its block). */
	private static <T extends IForgeRegistryEntry<T>> void post(IForgeRegistry<T> registry) {
		modBus().post(new RegistryEvent.Register<>(registry));
		applyObjectHolders();
	}

	private static void registerVanilla() {
		// These four holder classes and three entity types are all that stands for the game's own
		// entries, whereas the real game registers far more.
		for (Class<?> holder : new Class<?>[] {Blocks.class, Items.class, Enchantments.class, SoundEvents.class})
			for (Field f : holder.getFields())
				registerConstant(f);
		ForgeRegistries.ENTITIES.registerAll(PlayerEntity.TYPE, ItemEntity.TYPE, ZombieEntity.TYPE);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registerConstant(Field f) {
		try {
			Object value = f.get(null);
			for (IForgeRegistry r : registries())
				if (r.getRegistrySuperType().isInstance(value))
					r.register((IForgeRegistryEntry) value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Every registry, in the order their events are posted. */
	public static List<IForgeRegistry<?>> registries() {
		return Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.CONTAINERS);
	}

	/** Each @ObjectHolder field gets the entry of its name from the registry of its type. */
	private static void applyObjectHolders() {
		for (Field f : objectHolders) {
			ResourceLocation name = new ResourceLocation(f.getAnnotation(ObjectHolder.class).value());
			for (IForgeRegistry<?> r : registries())
				if (f.getType().isAssignableFrom(r.getRegistrySuperType()) && r.containsKey(name))
					setStatic(f, r.getValue(name));
		}
	}

	/** Sets a static field, final or not, as Forge does for its holders. */
	public static void setStatic(Field f, Object value) {
		try {
			if (!Modifier.isFinal(f.getModifiers())) {
				f.setAccessible(true);
				f.set(null, value);
				return;
			}
			Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			unsafeField.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
			unsafe.ensureClassInitialized(f.getDeclaringClass());
			unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not set " + f, e);
		}
	}
}
