/*
 * Type token subclass that captures HttpResponse as Ktor TypeBase's generic argument at runtime.
 */
package app.downloads;

public final class JsonCacheEntry extends io.ktor.client.call.TypeBase<io.ktor.client.response.HttpResponse> {
}
