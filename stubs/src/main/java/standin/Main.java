// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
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
			"give <item> [count]        put items into the inventory (then one tick)",
			"hand <item>                put one item into the main hand (then one tick)",
			"use                        right click with the held item",
			"attack [release]           press and hold (or release) the attack button",
			"hud                        render one frame and print what was drawn (HUD, hand, arms, FOV)",
			"key <name> [release]       press (or release) a key binding, e.g. key reload",
			"spawn <entity> <distance>  put an entity in front of the player",
			"creative | survival        change game mode",
			"equip                      wear the held armour piece in its slot (one tick)",
			"mine                       break the block in front with the held item (as many ticks as it takes)",
			"hit                        hit the nearest living entity in front with the held item (one tick)",
			"useon                      use the held item on the block in front (one tick)",
			"status                     the held stack, inventory, variables, entities, sounds, particles, chat",
			"/<command>                 run a command as the player, e.g. /refreshgun",
			"console /<command>         run a command as the server console",
			"loot <table> [times]       fill a chest from a loot table (times times) and count the items",
			"place <block>              put the block on the ground in front of the player (then one tick)",
			"useblock                   right click the block in front of the player (then one tick)",
			"screen                     draw the open screen once: its text, images, buttons and items",
			"click <label or number>    click a button of the open screen (numbers as screen lists them; then one tick)",
			"close                      press Escape on the open screen (then one tick)",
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
		if (line.startsWith("/"))
			return command(new CommandSource(player.func_71121_q(), new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()), player), line);
		switch (w[0]) {
			case "help" :
				return HELP;
			case "tick" :
				Game.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				return "";
			case "give" : {
				ItemStack stack = new ItemStack(item(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1);
				player.field_71071_by.func_70441_a(stack);
				Game.tick();
				return stack.func_190926_b() ? "" : "no room for " + stack;
			}
			case "hand" :
				player.field_71071_by.func_70441_a(player.func_184614_ca());
				Game.hand(new ItemStack(item(w[1])));
				Game.tick();
				return "";
			case "attack" :
				return attack(w.length > 1 && w[1].equals("release"));
			case "hud" :
				Recorded.draws.clear();
				Frame.render();
				return String.join("\n", Recorded.draws);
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
			case "equip" :
				return Gear.equip();
			case "mine" :
				return Gear.mine();
			case "hit" :
				return Gear.hit();
			case "useon" :
				return Gear.useOn();
			case "console" :
				return command(new CommandSource(Game.serverWorld(), Vector3d.field_186680_a, null), line.substring("console".length()).trim());
			case "loot" :
				return loot(new ResourceLocation(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1);
			case "place" :
				return place(w[1]);
			case "useblock" :
				return useBlock();
			case "screen" :
				return screen();
			case "click" :
				return click(line.substring("click".length()).trim());
			case "close" :
				return close();
			default :
				return "unknown verb " + w[0] + " (try help)";
		}
	}

	/** Runs a command line (with its slash) on the server as the source; a command that does not parse says so. */
	public static String command(CommandSource source, String line) {
		if (!line.startsWith("/"))
			return "a command starts with /";
		try {
			Game.server().commands().execute(line.substring(1), source);
			return "";
		} catch (CommandSyntaxException e) {
			return e.getMessage();
		}
	}

	/** Fills `times` chests from the table, one roll each, and counts what they got. */
	public static String loot(ResourceLocation name, int times) {
		LootTable table = Game.server().lootTable(name);
		if (table == null)
			return "no loot table " + name;
		Map<String, int[]> counts = new TreeMap<>();
		for (int i = 0; i < times; i++) {
			Set<String> inChest = new HashSet<>();
			// Each chest is one roll of the table with only the world's random, with no luck,
			// killer or chest position as the game's loot context would give.
			for (ItemStack stack : table.roll(Game.serverWorld().field_73012_v)) {
				String item = stack.func_77973_b().getRegistryName().toString();
				int[] c = counts.computeIfAbsent(item, k -> new int[2]);
				c[0] += stack.func_190916_E();
				if (inChest.add(item))
					c[1]++;
			}
		}
		StringBuilder sb = new StringBuilder(times + " chest(s) from " + name + ":");
		for (Map.Entry<String, int[]> e : counts.entrySet())
			sb.append(' ').append(e.getKey()).append(" x").append(e.getValue()[0]).append(" (in ").append(e.getValue()[1]).append(')');
		return counts.isEmpty() ? sb.append(" nothing").toString() : sb.toString();
	}

	/** The place the given number of blocks ahead of the entity, at its feet, along its heading on the ground. */
	public static BlockPos ahead(Entity e, int distance) {
		Vector3d look = e.func_70040_Z();
		double flat = Math.sqrt(look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c);
		double dx = flat == 0 ? 0 : look.field_72450_a / flat, dz = flat == 0 ? 1 : look.field_72449_c / flat;
		BlockPos feet = new BlockPos(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
		return new BlockPos(feet.func_177958_n() + (int) Math.round(dx * distance), feet.func_177956_o(), feet.func_177952_p() + (int) Math.round(dz * distance));
	}

	/** The first block that is not air in front of the player, within reach (4 blocks), at its feet or its head; null if none. */
	public static BlockPos blockInFront(PlayerEntity player) {
		// Reach is counted in whole blocks along the ground heading, at feet and head height only,
		// whereas the game ray-traces the look, so a block above or below those two heights is
		// missed here.
		for (int d = 1; d <= 4; d++) {
			BlockPos feet = ahead(player, d);
			for (BlockPos pos : new BlockPos[] {feet, feet.func_177984_a()})
				if (player.field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
					return pos;
		}
		return null;
	}

	/** Where the player's look meets the block: the side face turned to the player. */
	public static BlockRayTraceResult hitOn(PlayerEntity player, BlockPos pos) {
		Vector3d look = player.func_70040_Z();
		// Only a side face is picked, from whichever of the look's x and z is larger, and no hit
		// point is given, whereas the game traces the look ray, which can also meet a top or
		// bottom face. A look of x 0.8, z -0.6 leans on x, and x > 0 gives the west face.
		Direction face = Math.abs(look.field_72450_a) > Math.abs(look.field_72449_c) ? (look.field_72450_a > 0 ? Direction.WEST : Direction.EAST)
				: (look.field_72449_c > 0 ? Direction.NORTH : Direction.SOUTH);
		return new BlockRayTraceResult(face, pos);
	}

	/** Puts the block (or a block item's block) on the first free place on the ground one or two blocks in front of the player. */
	public static String place(String name) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		if (block == null && item instanceof BlockItem)
			block = ((BlockItem) item).func_179223_d();
		if (block == null || block == Blocks.field_150350_a)
			return "no block " + name;
		ServerPlayerEntity player = Game.serverPlayer();
		World world = player.field_70170_p;
		for (int d = 1; d <= 2; d++) {
			BlockPos pos = ahead(player, d);
			if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a || !world.func_180495_p(pos.func_177977_b()).func_177230_c().isSolid())
				continue;
			// The block's default state is set straight into the world, whereas the game's placing
			// takes the item from the inventory and asks the block for its placement state for the
			// side and facing.
			world.func_175656_a(pos, block.func_176223_P());
			world.func_184133_a(null, pos, block.soundType().func_185841_e(), SoundCategory.BLOCKS, 1.0F, 1.0F);
			Game.tick();
			return "placed " + block + " at " + pos;
		}
		return "no free place on the ground in front";
	}

	/**
	 * A right click on the block in front: the client's block hears it first, then the server's
	 * (as the game sends the click on); then one tick passes.
	 */
	public static String useBlock() {
		PlayerEntity client = Game.clientPlayer();
		BlockPos pos = blockInFront(client);
		if (pos == null)
			return "no block in front";
		BlockRayTraceResult hit = hitOn(client, pos);
		BlockState state = client.field_70170_p.func_180495_p(pos);
		ActionResultType result = state.func_177230_c().func_225533_a_(state, client.field_70170_p, pos, client, Hand.MAIN_HAND, hit);
		// The server's half is queued on Game.toServer in place of the packet the game would send.
		Game.toServer.add(() -> {
			ServerPlayerEntity p = Game.serverPlayer();
			BlockState here = p.field_70170_p.func_180495_p(pos);
			here.func_177230_c().func_225533_a_(here, p.field_70170_p, pos, p, Hand.MAIN_HAND, hit);
		});
		Game.tick();
		Screen open = Minecraft.func_71410_x().field_71462_r;
		return "used " + state + " at " + pos + " (" + result + ")" + (open == null ? "" : ", screen " + open.getClass().getSimpleName() + " open");
	}

	/** Draws the open screen once (mouse outside it) and lists what it drew and its buttons by number. */
	public static String screen() {
		Screen open = Minecraft.func_71410_x().field_71462_r;
		if (open == null)
			return "no screen open";
		int from = Recorded.draws.size();
		// A mouse at -1,-1 lies outside every widget, so no button draws as hovered, whereas the
		// game passes the real mouse position.
		open.func_230430_a_(new MatrixStack(), -1, -1, 1.0F);
		List<String> drawn = Recorded.draws.subList(from, Recorded.draws.size());
		StringBuilder sb = new StringBuilder(open.getClass().getSimpleName() + " \"" + open.title().getString() + "\"");
		for (String d : drawn)
			sb.append("\n  ").append(d);
		drawn.clear();
		sb.append("\nbuttons:");
		for (int i = 0; i < open.buttons().size(); i++)
			sb.append("\n  #").append(i).append(' ').append(open.buttons().get(i));
		return sb.toString();
	}

	/** Clicks the button of the open screen with that number or label (the first with it); then one tick passes. */
	public static String click(String which) {
		Screen open = Minecraft.func_71410_x().field_71462_r;
		if (open == null)
			return "no screen open";
		if (which.isEmpty())
			return "click which button?";
		Widget button = null;
		if (which.matches("\\d+")) {
			int i = Integer.parseInt(which);
			if (i < open.buttons().size())
				button = open.buttons().get(i);
		} else {
			for (Widget b : open.buttons())
				if (b.message().getString().trim().equalsIgnoreCase(which)) {
					button = b;
					break;
				}
		}
		if (button == null)
			return "no button " + which;
		boolean clicked = button.click();
		Game.tick();
		return clicked ? "" : "button " + which + " does not take clicks";
	}

	/** Escape on the open screen; then one tick passes. */
	public static String close() {
		Screen open = Minecraft.func_71410_x().field_71462_r;
		if (open == null)
			return "no screen open";
		// 256 is GLFW's Escape key code; scan code and modifiers are passed as 0.
		open.func_231046_a_(256, 0, 0);
		Game.tick();
		return Minecraft.func_71410_x().field_71462_r == null ? "" : "the screen stays open";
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

	/**
	 * Presses (and holds) or releases the attack button. A press is a click, which the game turns
	 * into a hit on what is in front unless a handler cancels it.
	 */
	public static String attack(boolean release) {
		KeyBinding key = Minecraft.func_71410_x().field_71474_y.field_74312_F;
		key.func_225593_a_(!release);
		if (release)
			return "";
		InputEvent.ClickInputEvent click = new InputEvent.ClickInputEvent(0, key, Hand.MAIN_HAND);
		if (MinecraftForge.EVENT_BUS.post(click))
			return "attack cancelled" + (click.shouldSwingHand() ? ", hand swings" : "");
		return Gear.hit();
	}

	/** Presses or releases the key binding whose name ends with the given word. */
	public static String key(String name, boolean release) {
		for (KeyBinding k : Minecraft.func_71410_x().field_71474_y.keyBindings) {
			if (k.func_151464_g().endsWith("." + name) || k.func_151464_g().equals(name)) {
				k.func_225593_a_(!release);
				// Action 1 is GLFW's press and 0 its release; scan code and modifiers stay 0,
				// whereas the game passes those of the real key.
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(k.getKey().func_197937_c(), 0, release ? 0 : 1, 0));
				return "";
			}
		}
		return "no key binding " + name;
	}

	private static String variables(Entity e) {
		StringBuilder sb = new StringBuilder();
		for (ICapabilityProvider p : e.capabilityProviders()) {
			Object nbt = p instanceof ICapabilitySerializable ? ((ICapabilitySerializable<?>) p).serializeNBT() : null;
			if (!(nbt instanceof CompoundNBT))
				continue;
			CompoundNBT tag = (CompoundNBT) nbt;
			for (String key : tag.func_150296_c()) {
				Object v = tag.func_74781_a(key);
				if (v instanceof CompoundNBT)
					v = ItemStack.func_199557_a((CompoundNBT) v);
				if (v instanceof ItemStack && ((ItemStack) v).func_190926_b() || v instanceof Number && ((Number) v).doubleValue() == 0 || "".equals(v))
					continue;
				sb.append(' ').append(key).append('=').append(v);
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
		sb.append(", armour ").append(p.func_70658_aO());
		sb.append("\nplayer variables (server):").append(variables(p));
		sb.append("\nplayer variables (client):").append(variables(Game.clientPlayer()));
		sb.append("\nworld variables:");
		for (WorldSavedData d : Game.serverWorld().func_217481_x().all())
			sb.append(' ').append(d.getName()).append(' ').append(d.func_189551_b(new CompoundNBT()));
		sb.append("\nentities:");
		for (Entity e : Game.serverWorld().entities())
			if (e != p)
				sb.append("\n  ").append(e);
		sb.append("\nadvancements: ").append(p.func_192039_O().done());
		sb.append("\nsounds: ").append(Recorded.sounds);
		sb.append("\nparticles: ").append(Recorded.particles.size()).append(Recorded.particles.isEmpty() ? "" : " last " + Recorded.particles.get(Recorded.particles.size() - 1));
		sb.append("\nchat: ").append(Recorded.chat);
		Recorded.sounds.clear();
		Recorded.particles.clear();
		Recorded.chat.clear();
		return sb.toString();
	}
}
