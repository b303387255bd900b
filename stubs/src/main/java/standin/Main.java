// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The start: loads the mod as Forge would, starts one game and reads what the player does, a line
 * at a time, from standard input. `help` lists the verbs.
 */
public class Main {
	static final String HELP = String.join("\n",
			"tick [n]                   run n game ticks (1)",
			"give <item> [count]        put items into the inventory",
			"hand <item>                put one item into the main hand",
			"use                        right click with the held item",
			"key <name> [release]       press (or release) a key binding, e.g. key reload",
			"spawn <entity> <distance>  put an entity in front of the player",
			"creative | survival        change game mode",
			"status                     the held stack, inventory, variables, entities, sounds, particles, chat",
			"quit");

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		Game.start();
		out.println(registered());
		out.println("Type 'help' for the verbs.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			if (line.equals("quit"))
				break;
			out.println("> " + line);
			try {
				String reply = run(line);
				if (!reply.isEmpty())
					out.println(reply);
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
		}
	}

	/** What the mod registered, by registry, and the creative tabs with their icons. */
	public static String registered() {
		StringBuilder sb = new StringBuilder("Loaded mod " + Loader.modId + "\n");
		for (IForgeRegistry<?> r : Loader.registries()) {
			List<String> names = new ArrayList<>();
			for (Object v : r.getValues()) {
				ResourceLocation name = r.getKey(cast(v));
				if (name.func_110624_b().equals(Loader.modId))
					names.add(name.func_110623_a());
			}
			sb.append(r.getRegistrySuperType().getSimpleName()).append(" (").append(names.size()).append("): ").append(String.join(", ", names)).append('\n');
		}
		for (ItemGroup g : ItemGroup.GROUPS)
			sb.append("creative tab ").append(g.func_200300_c()).append(", icon ").append(g.func_78016_d()).append('\n');
		sb.append("key bindings: ");
		for (KeyBinding k : Minecraft.func_71410_x().field_71474_y.keyBindings)
			sb.append(k.func_151464_g()).append(' ');
		return sb.toString().trim();
	}

	@SuppressWarnings("unchecked")
	private static <T> T cast(Object o) {
		return (T) o;
	}

	public static String run(String line) {
		String[] w = line.split("\\s+");
		ServerPlayerEntity player = Game.serverPlayer();
		switch (w[0]) {
			case "help" :
				return HELP;
			case "tick" :
				Game.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				return "";
			case "give" : {
				ItemStack stack = new ItemStack(item(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1);
				player.field_71071_by.func_70441_a(stack);
				return stack.func_190926_b() ? "" : "no room for " + stack;
			}
			case "hand" :
				player.field_71071_by.func_70441_a(player.func_184614_ca());
				Game.hand(new ItemStack(item(w[1])));
				return "";
			case "use" :
				use(Hand.MAIN_HAND);
				return "";
			case "key" :
				return key(w[1], w.length > 2 && w[2].equals("release"));
			case "spawn" : {
				EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(w[1]));
				if (type == null)
					return "no entity " + w[1];
				Entity e = type.func_200721_a(Game.serverWorld());
				Vector3d look = player.func_70040_Z();
				double d = Double.parseDouble(w[2]);
				e.func_70012_b(player.func_226277_ct_() + look.field_72450_a * d, player.func_226278_cu_(), player.func_226281_cx_() + look.field_72449_c * d, 0, 0);
				Game.serverWorld().func_217376_c(e);
				return "spawned " + e;
			}
			case "creative" :
			case "survival" :
				Game.setGameType(w[0].equals("creative") ? GameType.CREATIVE : GameType.SURVIVAL);
				return "";
			case "status" :
				return status();
			default :
				return "unknown verb " + w[0] + " (try help)";
		}
	}

	static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		if (item == null)
			throw new IllegalArgumentException("no item " + name);
		return item;
	}

	/** A right click: on the client first, then the server uses the item and keeps what the use gives back. */
	public static void use(Hand hand) {
		PlayerEntity client = Game.clientPlayer();
		if (MinecraftForge.EVENT_BUS.post(new InputEvent.ClickInputEvent(1, Minecraft.func_71410_x().field_71474_y.field_74313_G, hand)))
			return;
		ItemStack held = client.func_184586_b(hand);
		if (!held.func_190926_b())
			held.func_77973_b().func_77659_a(client.field_70170_p, client, hand);
		Game.toServer.add(() -> {
			ServerPlayerEntity p = Game.serverPlayer();
			ItemStack stack = p.func_184586_b(hand);
			if (stack.func_190926_b())
				return;
			ItemStack result = stack.func_77973_b().func_77659_a(p.field_70170_p, p, hand).func_188398_b();
			if (result != stack)
				p.func_184611_a(hand, result);
		});
	}

	/** Presses or releases the key binding whose name ends with the given word. */
	public static String key(String name, boolean release) {
		for (KeyBinding k : Minecraft.func_71410_x().field_71474_y.keyBindings) {
			if (k.func_151464_g().endsWith("." + name) || k.func_151464_g().equals(name)) {
				k.func_225593_a_(!release);
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(k.getKey().func_197937_c(), 0, release ? 0 : 1, 0));
				return "";
			}
		}
		return "no key binding " + name;
	}

	private static String variables(Entity e) {
		StringBuilder sb = new StringBuilder();
		for (ICapabilityProvider p : e.capabilityProviders()) {
			if (!(p instanceof ICapabilitySerializable) || !(((ICapabilitySerializable<?>) p).serializeNBT() instanceof CompoundNBT))
				continue;
			CompoundNBT tag = (CompoundNBT) ((ICapabilitySerializable<?>) p).serializeNBT();
			for (String key : tag.func_150296_c()) {
				Object v = tag.func_74781_a(key);
				if (v instanceof CompoundNBT && ItemStack.func_199557_a((CompoundNBT) v).func_190926_b() || v instanceof Number && ((Number) v).doubleValue() == 0 || "".equals(v))
					continue;
				sb.append(' ').append(key).append('=').append(v instanceof CompoundNBT ? ItemStack.func_199557_a((CompoundNBT) v) : v);
			}
		}
		return sb.length() == 0 ? " (all unset)" : sb.toString();
	}

	public static String status() {
		ServerPlayerEntity p = Game.serverPlayer();
		StringBuilder sb = new StringBuilder();
		ItemStack held = p.func_184614_ca();
		sb.append("held: ").append(held);
		if (held.func_77984_f())
			sb.append(" damage ").append(held.func_77952_i()).append('/').append(held.func_77958_k());
		if (held.func_77978_p() != null)
			sb.append(' ').append(held.func_77978_p());
		sb.append("\ninventory:");
		for (int i = 0; i < p.field_71071_by.func_70302_i_(); i++)
			if (!p.field_71071_by.func_70301_a(i).func_190926_b())
				sb.append(" [").append(i).append("] ").append(p.field_71071_by.func_70301_a(i));
		sb.append(String.format("\nplayer at %.2f %.2f %.2f, %s, health %.1f", p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_(), p.field_71134_c.func_73081_b(), p.func_110143_aJ()));
		sb.append("\nplayer variables (server):").append(variables(p));
		sb.append("\nplayer variables (client):").append(variables(Game.clientPlayer()));
		sb.append("\nworld variables:");
		for (WorldSavedData d : Game.serverWorld().func_217481_x().all())
			sb.append(' ').append(d.getName()).append(' ').append(d.func_189551_b(new CompoundNBT()));
		sb.append("\nentities:");
		for (Entity e : Game.serverWorld().entities())
			if (e != p)
				sb.append("\n  ").append(e);
		sb.append("\nsounds: ").append(Recorded.sounds);
		sb.append("\nparticles: ").append(Recorded.particles.size()).append(Recorded.particles.isEmpty() ? "" : " last " + Recorded.particles.get(Recorded.particles.size() - 1));
		sb.append("\nchat: ").append(Recorded.chat);
		Recorded.sounds.clear();
		Recorded.particles.clear();
		Recorded.chat.clear();
		return sb.toString();
	}
}
