/*
 * Sets up one Forge SimpleChannel and a single client-to-server message that carries one int key.
 * On common setup, registerMessages creates the channel first and then registers the packet
 * through register, which hands out message ids in call order. The packet writes and reads its key
 * as a single int. Its handler queues work that runs PressLeftClickProcedure when the key is 1 and
 * ReleaseLeftClickProcedure for any other value, passing the sending player under "entity".
 */
package net.branofen.network;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.branofen.procedures.PressLeftClickProcedure;
import net.branofen.procedures.ReleaseLeftClickProcedure;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Networking {

    /**
     * Null until registerMessages runs, so nothing may register or send messages before
     * FMLCommonSetupEvent fires.
     */
    public static SimpleChannel INSTANCE;
    /**
     * Next free message id: each register call takes the current value and then increments it, so
     * the first message gets 0 and the next would get 1.
     */
    private static int                 ID               = 0;
    private static final String        PROTOCOL_VERSION = "1";

    private static <MSG> void register(
            Class<MSG> messageClass,
            BiConsumer<MSG, PacketBuffer> encoder,
            Function<PacketBuffer, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer
    )
    {
        // Ids depend on registration order, so both sides must register the same messages in the
        // same order for an id to map to the same class.
        INSTANCE.registerMessage(ID++, messageClass, encoder, decoder, messageConsumer);
    }

    @SubscribeEvent
    public static void registerMessages(FMLCommonSetupEvent event) {
        // Both acceptance predicates compare the peer's version string with "1", so a peer
        // reporting any other version is refused; the channel must exist before register is called
        // on the next line.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("frys_things", "network"), () -> PROTOCOL_VERSION, s -> PROTOCOL_VERSION.equals(s), s -> PROTOCOL_VERSION.equals(s));
        register(ServerBoundSendKeyPressPacket.class, ServerBoundSendKeyPressPacket::buffer, ServerBoundSendKeyPressPacket::new, ServerBoundSendKeyPressPacket::handler);

    }

    public static class ServerBoundSendKeyPressPacket {

        private final int key;

        public ServerBoundSendKeyPressPacket(PacketBuffer buf) {
            // Reads exactly the one int that buffer writes, so any new field must be written and
            // read in the same order.
            key = buf.readInt();
        }

        public ServerBoundSendKeyPressPacket(int keyPressed) {
            key = keyPressed;
        }

        public static void buffer(ServerBoundSendKeyPressPacket message, PacketBuffer buf) {
            buf.writeInt(message.key);
        }

        public static void handler(ServerBoundSendKeyPressPacket message, Supplier<NetworkEvent.Context> ctx) {
            // requireNonNull throws NullPointerException when the context has no sending player,
            // before any work is queued.
            World world = (Objects.requireNonNull(ctx.get().getSender())).field_70170_p;
            // enqueueWork runs the lambda later rather than inside this call, so the sender is
            // fetched again inside the lambda.
            ctx.get().enqueueWork(() -> {
                ServerPlayerEntity player = ctx.get().getSender();
                // Only 1 counts as a press; 0 or any other value falls through to the release
                // procedure.
                if (message.key == 1) {
                    {
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("entity", player);
                        PressLeftClickProcedure.executeProcedure($_dependencies);
                    }
                } else {
                    {
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("entity", player);
                        ReleaseLeftClickProcedure.executeProcedure($_dependencies);
                    }
                }
            });
            // Marks the packet handled at once, before the queued work has run.
            ctx.get().setPacketHandled(true);
        }
    }

}
