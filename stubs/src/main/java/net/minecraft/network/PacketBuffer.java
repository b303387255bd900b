// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** The bytes of one message, over a Netty buffer. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public ByteBuf unwrap() {
		return buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	/**
	 * Writes three ints, twelve bytes; the game packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}

	/**
	 * Uses a flag and a length prefix; the game writes the tag directly and reads it under a size
	 * limit.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		buf.writeBoolean(nbt != null);
		if (nbt != null) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try {
				nbt.write(new DataOutputStream(bytes));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			buf.writeInt(bytes.size());
			buf.writeBytes(bytes.toByteArray());
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		if (!buf.readBoolean())
			return null;
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		try {
			return CompoundNBT.read(new DataInputStream(new ByteArrayInputStream(bytes)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

}
