/*
 * Keeps reports as single files in a "reports" folder under the app's files directory. Each file
 * name holds the timestamp, API key and session key, and the file content holds the report body.
 * Writing and deleting keep each Report's onDisk flag in step with the file system, so calling
 * either again does nothing. Reading goes through a lazy sequence that parses each readable file
 * back into a Report. A second lazy sequence turns event lines from an older single text file into
 * in-memory Reports and then deletes that file.
 */
package app.report

import app.cache2.SettingsStore
import app.core.AppContext
import app.expression.JsonParser
import app.observable.Logger
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.util.regex.Pattern

class ReportRepository constructor(
    private val appContext: AppContext,
    private val settings: SettingsStore,
    private val reports: JGOReports,
    private val json: JsonParser,
) {
    companion object {
        val tag = ReportRepository::class.java.simpleName

        const val filePrefix = "jgo"
        const val fieldSeparator = "-"
        const val fileExtension = ".rep"
        /**
         * Separates the timestamp from the JSON on each line of the legacy file.
         */
        const val reportMarker = "_JGORS_"

        /**
         * Produces "jgo-<timestamp>-<apiKey>-<sessionKey>.rep", with a missing session written as
         * the literal "null". For example, 1700-abc-null gives "jgo-1700-abc-null.rep". The API
         * key may not contain "-"; any fields after it are joined back into the session key.
         */
        fun buildFileName(report: Report) = filePrefix +
            fieldSeparator +
            report.timestamp +
            fieldSeparator +
            report.apiKey +
            fieldSeparator +
            (report.sessionKey ?: "null") +
            fileExtension

        /**
         * Rebuilds a Report from a file's name and content, marked onDisk. A malformed name throws
         * IllegalArgumentException, while a failure reading the content is logged and returns
         * null, so callers must handle both outcomes.
         */
        fun parseReportFile(file: File): Report? {
            val fileName = file.name
            if (!fileName.startsWith(filePrefix) || !fileName.endsWith(fileExtension)) {
                throw IllegalArgumentException("Couldn't parse: '$fileName'")
            }

            val dataOnly = fileName.substring(
                filePrefix.length,
                fileName.length - fileExtension.length
            )

            // The data starts with the separator, so the first part is empty
            val split = dataOnly.split(Pattern.quote(fieldSeparator).toRegex()).dropLastWhile { it.isEmpty() }
            // Fewer than four parts is rejected. Extra parts come from "-" in the session key.
            if (split.size < 4) {
                throw IllegalArgumentException("Couldn't parse: '$fileName' split got: ${split.size}, not at least 4")
            }
            val timestamp: Long
            try {
                // A non-numeric timestamp is rethrown as IllegalArgumentException, so
                // iterateReports treats it like any other bad name and deletes the file.
                timestamp = split[1].toLong()
            } catch (e: NumberFormatException) {
                throw IllegalArgumentException("Couldn't parse: '$fileName': ${e.message}")
            }

            val apiKey = split[2]
            // Joining the parts from index 3 restores a session key that contains "-". For
            // "-1700-abc-s-1" the parts "s" and "1" give "s-1". A session key that is literally
            // "null" comes back as null.
            val joinedSessionKey = split.drop(3).joinToString(fieldSeparator)
            val sessionKey = if (joinedSessionKey == "null") null else joinedSessionKey

            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(file)
                // Reads the whole file into a buffer sized from its length, in a single read call.
                val reportContent = ByteArray(file.length().toInt())
                fis.read(reportContent)
                fis.close()
                return Report(
                    timestamp,
                    apiKey,
                    sessionKey,
                    String(reportContent),
                    true,
                )
            } catch (e: Exception) {
                Logger.diagnostics.error(tag, "Reading report error: $e")
                return null
            } finally {
                try {
                    fis?.close()
                } catch (ee: Exception) {
                    Logger.diagnostics.error(tag, "Closing report error: $ee")
                }
            }
        }

        /**
         * Deletes children before their directory, because File.delete only removes a directory
         * once it is empty.
         */
        fun deleteRecursively(dir: File) {
            if (dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    deleteRecursively(File(dir, children[i]))
                }
            }
            dir.delete()
        }
    }

    /**
     * A missing directory or file counts as already deleted, so the flag is cleared. The flag
     * stays set only when deleting an existing file fails.
     */
    fun deleteReport(report: Report) {
        if (!report.onDisk) {
            return
        }

        val dir = File(getReportsDirectory())
        val file = File(dir, buildFileName(report))
        val deleted = if (dir.exists() && dir.isDirectory && file.exists()) {
            file.delete()
        } else true
        report.onDisk = !deleted
    }

    /**
     * Sets onDisk to true only when the bytes were written without an exception. A null report
     * body throws inside the try, is logged, and leaves the flag false.
     */
    fun writeReport(report: Report) {
        if (report.onDisk) {
            return
        }

        var written = false
        val dir: File
        try {
            dir = File(getReportsDirectory())
            if (!dir.exists() || !dir.isDirectory) {
                // The result of mkdir is not checked. If the directory still doesn't exist,
                // opening the output file below throws, and that error is logged.
                dir.mkdir()
            }
        } catch (e: Exception) {
            Logger.diagnostics.error(tag, "creating report directory error: $e")
            report.onDisk = written
            return
        }

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(File(dir, buildFileName(report)))
            fos.write(report.report!!.toByteArray())
            written = true
        } catch (e: Exception) {
            Logger.diagnostics.error(tag, "writing report error: $e")
        } finally {
            try {
                fos?.close()
            } catch (ee: Exception) {
                Logger.diagnostics.error(tag, "Closing report error: $ee")
            }
        }
        report.onDisk = written
    }

    /**
     * All readers and writers build the path through this method, so they agree on the folder.
     */
    fun getReportsDirectory(): String {
        return appContext.application.filesDir.toString() + "/reports"
    }

    /**
     * Lists the directory only when the sequence is consumed, and parses each file as iteration
     * reaches it. Non-files and unreadable files are skipped without deletion. A file whose
     * content fails to read returns null and is kept for a later pass.
     */
    fun iterateReports(): Sequence<Report> = sequence {
        val dir = File(getReportsDirectory())
        if (!dir.exists() || !dir.isDirectory) return@sequence
        val files = dir.listFiles()
        for (file in files) {
            if (!file.isFile || !file.canRead()) continue
            try {
                val parsedReport = parseReportFile(file)
                if (parsedReport != null) {
                    yield(parsedReport)
                }
            } catch (e: IllegalArgumentException) {
                Logger.diagnostics.error(tag, "Couldn't parse '${file.name}': ${e.message}")
                // A name that can't be parsed would fail the same way on every pass, so the file
                // is removed.
                file.delete() // Don't try again
            }
        }
    }

    // There may be a legacy /report.txt (note no dir), which may contain events.
    // Read it, migrate the events to be reports, then delete the file
    fun loadLegacyEventsFromDisk(propertyManager: JGOPropertyManager): Sequence<Report> = sequence {
        // The legacy file sits directly in the files directory, not in the reports folder.
        val filename = appContext.application.filesDir.toString() + "/report.txt"
        var reportFile = File(filename)
        if (!reportFile.exists()) {
            return@sequence
        }

        // Every migrated report gets the active property's API key and the cached email as its
        // session key; neither value comes from the file.
        val apiKey = propertyManager.getActiveProperty().apiKey
        settings.loadSettings()
        val sessionKey = settings.cachedEmail

        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader(filename))
            var line = reader.readLine()
            while (line != null) {
                // A line such as "1700_JGORS_{...}" splits into a timestamp and a JSON string.
                // Lines that don't split into exactly two parts are skipped.
                val parts = line.split(reportMarker.toRegex()).dropLastWhile { it.isEmpty() }
                if (parts.size == 2) {
                    // Only lines whose JSON has a top-level "event" key are migrated.
                    val logTimestampString = parts[0]
                    val logJsonString = parts[1]
                    val logTimestamp = logTimestampString.toLong()
                    val jsonObject = json.parseMap(logJsonString)
                    val event = jsonObject?.get("event") as String?
                    if (event != null) {
                        // Migrated reports are marked as not on disk, so writeReport will persist
                        // them as normal report files.
                        yield(
                            Report(
                                logTimestamp,
                                apiKey,
                                sessionKey,
                                logJsonString,
                                false,
                            )
                        )
                    }
                }
                line = reader.readLine()
            }
        } catch (e: OutOfMemoryError) {
            // Reports a debug memory error and stops reading. The sequence then ends with only the
            // reports already yielded.
            System.gc()
            reports.reportErrorEvent(
                JGOReportEventType.DEBUG_MEMORY_ERROR,
                "Out of memory error loading EVENTs"
            )
        } catch (e: IOException) {
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                Logger.diagnostics.error(tag, "Closing legacy report error: $e")
            }

            // Deletes the legacy file once reading has finished or failed, so the migration runs
            // at most once.
            reportFile.delete()
        }
    }

    /**
     * Removes the whole reports folder, including the folder itself. writeReport creates it again
     * on the next write.
     */
    fun clearReports() {
        val reportsDir = File(getReportsDirectory())
        if (!reportsDir.exists()) {
            return
        }
        deleteRecursively(reportsDir)
    }
}
