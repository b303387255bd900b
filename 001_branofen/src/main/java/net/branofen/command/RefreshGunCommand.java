/*
 * Registers a refreshgun command whose handler finds the source's entity, falling back to a fake
 * player in the source world, splits the typed input into numbered words, and hands only the
 * entity to RefreshGunCommandExecutedProcedure.
 */
package net.branofen.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.branofen.procedures.RefreshGunCommandExecutedProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RefreshGunCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The bare literal and the literal followed by the greedy "arguments" string both run
		// execute, so the argument is optional and may contain spaces.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("refreshgun").then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(RefreshGunCommand::execute)).executes(RefreshGunCommand::execute));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		World world = ((CommandSource) ctx.getSource()).func_197023_e();
		double x = ((CommandSource) ctx.getSource()).func_197036_d().func_82615_a();
		double y = ((CommandSource) ctx.getSource()).func_197036_d().func_82617_b();
		double z = ((CommandSource) ctx.getSource()).func_197036_d().func_82616_c();
		Entity entity = ((CommandSource) ctx.getSource()).func_197022_f();
		// Sources without an entity, such as the console, get a fake player instead; the cast
		// requires the source world to be a ServerWorld.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft((ServerWorld) world);
		HashMap<String, String> cmdparams = new HashMap();
		// One-element array so the lambda can advance the counter; starting at -1 skips the
		// command word, so "refreshgun a b" gives {"0"="a", "1"="b"}.
		int[] index = {-1};
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0] = index[0] + 1;
		});
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		RefreshGunCommandExecutedProcedure.executeProcedure($_dependencies);
		// Returns 0 whatever the procedure did.
		return 0;
	}
}
