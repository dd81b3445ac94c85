/*
 * Keeps the live set of ObservedVariable objects in an insertion-ordered map keyed by ScopedKey,
 * alongside a separate key-value store named "unused_variables" that holds loose values wrapped in
 * JGOValueModel. The create methods build variables with type-based defaults and all route them
 * through `storeVariable`, which writes the map while holding its lock. The scene and content
 * factories return an existing variable for the same key, while the env, server and local
 * factories always build a new one that replaces it. `persistVariables` hands the whole map to the
 * database under the same lock. Construction also subscribes an SmsKeywordObserver to property
 * changes.
 */
package app.animation

import app.cache2.EntryCallbacks
import app.cache2.PersistentStoreInfo
import app.cache2.ReadHandler
import app.cache2.SaveListener
import app.cache2.SettingsStore
import app.cache2.Transacter
import app.core.EmptyMarker
import app.core.DeviceInfo
import app.core.UuidProvider
import app.monitor.ObservedVariable
import app.observable.Logger
import app.ui.nodes.AttributedNode
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.monitor.JGOVariableScope
import com.calreren.sdk.monitor.JGOVariableSource
import com.calreren.sdk.monitor.JGOVariableValueType
import com.calreren.sdk.network.models.JGOSceneVarModel
import com.calreren.sdk.network.models.JGOValueModel
import com.calreren.sdk.property.JGOPropertyManager
import java.io.Serializable
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Stores current state of variables and provides external access into it
 */
class VariableRepository(
	private val platform: EmptyMarker,
	val propertyManager: JGOPropertyManager,
	private val uuid: UuidProvider,
	private val settings: SaveListener,
	private val deviceSettings: ReadHandler,
	private val jgoDatabase: Transacter,
	private val persistentStore: PersistentStoreInfo,
	private val keyValueStorage: EntryCallbacks
) {
	/**
	 * Subscribes when the repository is constructed, so the observer receives this instance before
	 * any variables exist.
	 */
	init {
		propertyManager.propertyChanges.subscribe(SmsKeywordObserver(this))
	}

	/**
	 * Cleared in place by clearVariables, so code that locks on this field always locks the same
	 * map object.
	 */
	private var variables: MutableMap<ScopedKey, ObservedVariable> =
		LinkedHashMap<ScopedKey, ObservedVariable>()

	/**
	 * Opened once when the repository is constructed; it is separate from the in-memory map and is
	 * not touched by `clearVariables`.
	 */
	private val unusedStore = keyValueStorage.openStore("unused_variables")

	/**
	 * Copies each entry into the live map under its lock, overwriting any variable with the same
	 * key. An empty input returns without taking the lock.
	 */
	fun putVariables(variables: Map<ScopedKey, ObservedVariable>) {
		Logger.Diagnostics.traceStart()
		if (variables.isNotEmpty()) {
			// The parameter shadows the field, so `this.variables` is needed for both the lock and
			// the writes.
			synchronized(this.variables) {
				variables.forEach {
					this.variables.put(it.key, it.value)
					Logger.Diagnostics.traceEnd()
				}
			}
		}
	}

	fun clearUnusedVariables() {
		unusedStore.clear()
	}

	/**
	 * Empties only the in-memory map; the unused-variable store and anything already saved through
	 * `persistVariables` are left alone.
	 */
	fun clearVariables() {
		synchronized(variables) {
			// the map is cleared in place so every lock holder shares it
			variables.clear()
		}
	}

	/**
	 * Needs `platform` to be a DeviceInfo and both settings objects to be SettingsStore instances,
	 * otherwise the casts throw ClassCastException. Each call rebuilds every ENV variable listed
	 * here, replacing earlier ones with the same key.
	 */
	fun setDeviceVariables() {
		Logger.Diagnostics.traceDevices()
		// Lowercased with the default locale, so a value of "Android" is stored as "android".
		createEnvVariable("platform", JGOVariableValueType.STRING, (platform as DeviceInfo).platform.lowercase(Locale.getDefault()))
		createEnvVariable("platformVersion", JGOVariableValueType.STRING, platform.osRelease)
		createEnvVariable("isCalrerenPlayer", JGOVariableValueType.BOOLEAN, platform.debug)
		createEnvVariable("buildVersion", JGOVariableValueType.STRING, platform.buildVersion)
		// These three start with a null value.
		createEnvVariable("locale", JGOVariableValueType.STRING, null)
		createEnvVariable("language_code", JGOVariableValueType.STRING, null)
		createEnvVariable("country_code", JGOVariableValueType.STRING, null)
		createEnvVariable("device_token", JGOVariableValueType.STRING, uuid.getDeviceId())
		createEnvVariable("scalingFactor", JGOVariableValueType.NUMBER, 1.0f)
		createEnvVariable("fontScale", JGOVariableValueType.NUMBER, 1.0f)
		createEnvVariable("statusBarHeight", JGOVariableValueType.NUMBER, 0)
		createEnvVariable("isLandscape", JGOVariableValueType.BOOLEAN, false)
		createEnvVariable("isTablet", JGOVariableValueType.BOOLEAN, false)
		createEnvVariable("left", JGOVariableValueType.NUMBER, 0)
		createEnvVariable("top", JGOVariableValueType.NUMBER, 0)
		createEnvVariable("width", JGOVariableValueType.NUMBER, 0)
		createEnvVariable("height", JGOVariableValueType.NUMBER, 0)
		createEnvVariable("isWideMode", JGOVariableValueType.BOOLEAN, false)

		createEnvVariable("location_status", JGOVariableValueType.BOOLEAN, (deviceSettings as SettingsStore).isSplashShown)
		createEnvVariable("property", JGOVariableValueType.STRING, (settings as SettingsStore).serverTag)
		createEnvVariable("rootSceneId", JGOVariableValueType.STRING, null)
		// `settings` is a private val, so after the cast above it is smart-cast to SettingsStore
		// and later lines read its properties directly.
		createEnvVariable("homeSceneId", JGOVariableValueType.STRING, settings.currentSceneId)
		createEnvVariable("homeContentId", JGOVariableValueType.STRING, settings.currentLocation)
		createEnvVariable("startSceneId", JGOVariableValueType.STRING, settings.startSceneId)
		createEnvVariable("startContentId", JGOVariableValueType.STRING, settings.startLocation)
		createEnvVariable("push_service_prompted", JGOVariableValueType.BOOLEAN, deviceSettings.notificationsEnabled)
		createEnvVariable("location_service_prompted", JGOVariableValueType.BOOLEAN, deviceSettings.testMode)
		createEnvVariable("camera_service_prompted", JGOVariableValueType.BOOLEAN, deviceSettings.optedOut)
		createEnvVariable("push_service_accepted", JGOVariableValueType.BOOLEAN, true)
		createEnvVariable("location_service_accepted", JGOVariableValueType.BOOLEAN, false)
		createEnvVariable("camera_service_accepted", JGOVariableValueType.BOOLEAN, false)
		createEnvVariable("isLongPoll", JGOVariableValueType.BOOLEAN, false)
		createEnvVariable("beacon_regions", JGOVariableValueType.STRING, settings.lastVersion)
		createEnvVariable("in_beacon", JGOVariableValueType.NUMBER, settings.orientation)
		createEnvVariable("in_fences", JGOVariableValueType.STRING, settings.region)
		createEnvVariable("sms_keyword", JGOVariableValueType.STRING, propertyManager.activeProperty.smsKeyword)
	}

	/**
	 * Saves the live map while holding its lock, so no locked writer can change it during the
	 * save.
	 */
	fun persistVariables() {
		synchronized(variables) { jgoDatabase.saveVariables(variables) }
	}

	/**
	 * Matches by substring, so a name such as "inbox_unread_count_total" is reset to 0 as well.
	 */
	fun resetUnreadCounts() {
		synchronized(variables) {
			for ((_, value) in variables) {
				if (value.name.contains("_unread_count")) {
					value.setValue(0, true)
				}
			}
		}
	}

	/**
	 * Wraps every value, nulls included, in a JGOValueModel and writes them in a single call; an
	 * empty map returns before any logging.
	 */
	fun updateUnusedVariables(unusedVariableUpdates: Map<String, Serializable?>) {
		if (unusedVariableUpdates.isEmpty()) return
		Logger.Diagnostics.traceUpdate()
		Date().time
		@Suppress("UNCHECKED_CAST")
		unusedStore.writeAll(unusedVariableUpdates.mapValues { JGOValueModel(it.value) } as MutableMap<String, JGOValueModel>)
		Logger.Diagnostics.traceUpdate()
	}

	/**
	 * An ENV scope forces the ENV source, otherwise the spec's source is used. If a variable
	 * already exists under the resulting key, it is returned unchanged and the spec is ignored.
	 */
	fun createSceneVariable(
		name: String,
		varSpec: JGOSceneVarModel,
		templateId: JGOSceneId
	): ObservedVariable {
		val reference = varSpec
		val scope = (if (JGOVariableScope.ENV == reference.scope) JGOVariableSource.ENV else reference.source)
		val key = (ScopedKey.Companion).createKeyWithSource(name, templateId, scope)
		var variable = findVariableByKey(key)
		if (variable is ObservedVariable)
			return variable
		val type = reference.valueType
		val interval = reference.interval
		val jgoValueModel = reference.defaultValue
		var defaultValue = jgoValueModel?.value
		// A missing default or an empty string is replaced by the type's default. For example, a
		// NUMBER spec whose default is "" starts at 0, and a DATE spec starts at the current time.
		if(defaultValue== null || (defaultValue is String && defaultValue.isEmpty())){
			defaultValue = when (reference.valueType) {
				JGOVariableValueType.STRING ->  ""
				JGOVariableValueType.NUMBER ->  0
				JGOVariableValueType.BOOLEAN ->  false
				// replace it with current date
				JGOVariableValueType.DATE ->  Date()
				else -> defaultValue
			}
		}
		// The spec's interval is multiplied by 1000, so an interval of 5 becomes 5000.
		variable = ObservedVariable(
			name,
			scope,
			type,
			key,
			reference.scope,
			interval * 1000L,
			defaultValue,
			null,
			0L,
			0L
		);
		storeVariable(variable, templateId);
		return variable;
	}

	/**
	 * Returns null for a null or empty name, a missing entry, or a stored value that is not a
	 * Serializable.
	 */
	fun getUnusedVariable(name: String?): Serializable? {
		if (name.isNullOrEmpty()) return null
		return (unusedStore[name] as?JGOValueModel)?.value as? Serializable
	}

	/**
	 * Only looks up ENV-source keys with no scene id, so variables created with other sources or
	 * with a scene id are not found here.
	 */
	fun findVariable(name: String?): ObservedVariable? {
		return if (name == null || name.isBlank()) null else findVariableByKey(
			(ScopedKey.Companion).createKeyWithSource(name, null, JGOVariableSource.ENV)
		)
	}

	/**
	 * A null variable does nothing. For a NONE-source variable, the key built from its name and
	 * `id` is removed first, and then the variable is stored under its own key.
	 */
	fun storeVariable(variable: ObservedVariable?, id: JGOSceneId?) {
		if (variable == null) return
		synchronized(variables) {
			if (variable.source === JGOVariableSource.NONE) {
				variables.remove((ScopedKey.Companion).createKey(variable.name, id))
			}
			variables.put(variable.key, variable)
			Logger.Diagnostics.traceEnd()
		}
	}

	/**
	 * A null key returns null instead of querying the map.
	 */
	fun findVariableByKey(key: ScopedKey?): ObservedVariable? {
		return if (key == null) null else variables.get(key)
	}

	/**
	 * Removes `box` as an observer from every stored variable, holding the lock for the whole
	 * loop.
	 */
	fun applyBox(box: AttributedNode) {
		synchronized(variables) {
			for (v in variables.values)
				v.removeObserver(box)
		}
	}

	/**
	 * Ignores a null or empty name and a null value; otherwise it writes one wrapped entry.
	 */
	fun putUnusedVariable(name: String?, variable: Serializable?) {
		if (name.isNullOrEmpty() || variable == null)
			return
		val jgoValueModel = JGOValueModel(variable)
		unusedStore.writeAll(mapOf(name to jgoValueModel))
	}

	/**
	 * Always builds a new ENV variable, which replaces any existing one. Its key matches the one
	 * `findVariable(name)` builds, so the variable can be found by name alone. `setValue` is
	 * called once without and once with the `true` flag.
	 */
	fun createEnvVariable(
		name: String,
		valueType: JGOVariableValueType,
		value: Any?
	): ObservedVariable {
		val variable = ObservedVariable(
			name,
			JGOVariableSource.ENV,
			valueType,
			(ScopedKey.Companion).createKeyWithSource(name, null, JGOVariableSource.ENV),
			null,
			0,
			null,
			null,
			0L,
			0L
		)
		variable.setValue(value)
		variable.setValue(value, true)
		storeVariable(variable, null)
		return variable
	}

	/**
	 * The key combines the content id and the name, so contentId "42" with name "title" gives
	 * "42/title", while the variable keeps the plain name. Lookup and storage go through the
	 * `variableRepository` argument.
	 */
	fun createContentVariable(
		name: String,
		contentId: ValidId,
		valueType: JGOVariableValueType,
		variableRepository: VariableRepository
	): ObservedVariable {
		val source = JGOVariableSource.CONTENT
		val key = (ScopedKey.Companion).createKeyWithSource("$contentId/$name", null, source)
		val variableBefore = variableRepository.findVariableByKey(key)
		if (variableBefore != null)
			return variableBefore
		var defaultValue: Any? = null
		when (valueType) {
			JGOVariableValueType.STRING -> defaultValue = ""
			JGOVariableValueType.NUMBER -> defaultValue = 0
			JGOVariableValueType.BOOLEAN -> defaultValue = false
			JGOVariableValueType.DATE -> defaultValue = Date()
			else -> {}
		}
		val v = ObservedVariable(
			name,
			JGOVariableSource.CONTENT,
			valueType,
			key,
			JGOVariableScope.ENV,
			0,
			defaultValue,
			null,
			0L,
			0L
		)
		variableRepository.storeVariable(v, null)
		return v
	}

	fun removeUnusedVariable(name: String?) {
		if (name.isNullOrEmpty()) return
		unusedStore.remove(name)
	}

	/**
	 * The `when` covers every value type, with OBJECT defaulting to null. A new variable is
	 * returned on every path and replaces any existing SERVER variable with the same name.
	 */
	fun createServerVariable(
		name: String,
		valueType: JGOVariableValueType,
		variableRepository: VariableRepository
	): ObservedVariable? {
		val defaultValue: Any? = when (valueType) {
			JGOVariableValueType.STRING -> ""
			JGOVariableValueType.NUMBER -> 0
			JGOVariableValueType.BOOLEAN -> false
			JGOVariableValueType.DATE -> Date()
			JGOVariableValueType.OBJECT -> null
		}
		val variable = ObservedVariable(
			name,
			JGOVariableSource.SERVER,
			valueType,
			(ScopedKey.Companion).createKeyWithSource(name, null, JGOVariableSource.SERVER),
			null,
			0,
			defaultValue,
			null,
			0L,
			0L
		)
		variable.setValue(variable.defaultValue, true)
		variableRepository.storeVariable(variable, null)
		return variable
	}

	/**
	 * Creates a NONE-source variable keyed by name and scene id, and passes the same scene id to
	 * `storeVariable` so the matching key is removed before the put.
	 */
	fun createLocalVariable(
		name: String,
		jgoSceneId: JGOSceneId?,
		valueType: JGOVariableValueType,
		value: Any?,
		variableRepository: VariableRepository
	): ObservedVariable {
		val variable = ObservedVariable(
			name,
			JGOVariableSource.NONE,
			valueType,
			(ScopedKey.Companion).createKey(name, jgoSceneId),
			null,
			0,
			null,
			null,
			0L,
			0L
		)
		variable.setValue(value)
		variable.setValue(value, true)
		variableRepository.storeVariable(variable, jgoSceneId)
		return variable
	}

	companion object{
		const val TAG = "JGOVariableRepository"
	}
}
