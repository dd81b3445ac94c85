/*
 * Type token subclass that captures byte[] as Ktor TypeBase's generic argument at runtime.
 */
package app.downloads;

public final class ByteArrayCacheEntry extends io.ktor.client.call.TypeBase<byte[]> {
}
