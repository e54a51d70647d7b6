// Stands in for Minecraft's packet buffer.
package net.minecraft;

import static java.nio.charset.StandardCharsets.UTF_8;

public class class_2540 {
    private final io.netty.buffer.ByteBuf buf;

    public class_2540(io.netty.buffer.ByteBuf buf) { this.buf = buf; }

    public void method_10814(String text) {
        var bytes = text.getBytes(UTF_8);
        buf.writeInt(bytes.length).writeBytes(bytes);
    }

    public void method_10804(int value) { buf.writeInt(value); }
    public void method_10791(long value) { buf.writeLong(value); }
    /**
     * Ignores maxLength, which Minecraft enforces; lengths are plain ints, not VarInts.
     */
    public String method_10800(int maxLength) { return buf.readCharSequence(buf.readInt(), UTF_8).toString(); }
    public int method_10816() { return buf.readInt(); }
    public long method_10792() { return buf.readLong(); }
}
