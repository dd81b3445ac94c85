/*
 * Declares no methods, so implementing it adds no obligations or behavior.
 */
package app.downloads;

public interface DownloadComponent {
}
