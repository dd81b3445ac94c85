package app.monitor

import app.action.MarkContentReadAction
import app.animation.SceneInstance
import app.animation.ScopedKey
import app.animation.ValidId
import app.animation.VariableRepository
import app.core.ActivityHost
import app.core.AppCycleAdapter
import app.core.AppCycleEventSource
import app.core.SceneRouter
import app.core.SceneStack
import app.devices.UsbAccessoryHandler
import app.downloads.ServerAvailability
import app.dialog.LoaderState
import app.loader.task.TaskExecutor
import app.observable.Logger
import app.observable.Observable
import app.observable.asBoolean
import app.observable.asInt
import app.observable.asNumber
import app.cache2.SettingsStore
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.monitor.JGOVariableSource
import com.calreren.sdk.monitor.JGOVariableValueType
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.JGONetworkQueue
import com.calreren.sdk.network.models.JGOValueModel
import com.calreren.sdk.network.models.JGOVariablesModel
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

class VariableMonitor(
    lifecycleEvents: AppCycleEventSource,
    private val variableRepository: VariableRepository,
    private val networkQueue: JGONetworkQueue,
    private val serverAvailability: ServerAvailability,
    private val appDelegate: ActivityHost,
    val settings: SettingsStore,
    private val report: JGOReports,
    private val errors: JGOErrors,
    private val accountHelper: UsbAccessoryHandler?,
    private val sceneStack: SceneStack,
    private val loading: LoaderState,
    private val sceneRoot: SceneRouter,
    private val executor: TaskExecutor
) : AppCycleAdapter() {
    companion object {
        private val TAG: String = VariableMonitor::class.java.simpleName
        private const val MAX_BATCH_SIZE = 64
        private const val MIN_POLL_DELAY_MS: Long = 10_000
        private const val MAX_POLL_DELAY_MS: Long = 90_000
    }

    val pollers = ConcurrentHashMap<String, VariableSubscription>()
    private val localWatchers = ConcurrentHashMap<String, VariableObservable>()
    private val inFlightNames: MutableList<String> = Collections.synchronizedList(ArrayList<String>())
    private val requestedNames: MutableList<String> = Collections.synchronizedList(ArrayList<String>())
    private val deferredNames: MutableList<String> = Collections.synchronizedList(ArrayList<String>())
    private val pendingRequests = ArrayList<String>()
    private val loadingJob = SupervisorJob()
    private var batchInFlight = false
    private var paused = false
    private var batchSize = 0
    private var errorCount = 0
    private var longPoll = false

    val variableData = Observable<ObservedVariable>()

    val valuesData = Observable<Map<String, JGOValueModel>>()
    private val backgroundDispatcher = Executors.newFixedThreadPool(3).asCoroutineDispatcher()
    private val requestJob = SupervisorJob()

    init {
        lifecycleEvents.subscribe(this)
    }

    override fun handlePauseCalreren() {
        Logger.Diagnostics.trace()
        paused = true
        cancelRequests()
        stopPolling()
        resetBackoff()
    }

    override fun handleResetCalreren() {
        cancelRequests()
        stopPolling()
        resetAllVariables(false)
        resetBackoff()
        pendingRequests.clear()
        synchronized(pollers) { pollers.clear() }
        synchronized(localWatchers) { localWatchers.clear() }
    }

    override fun handleStartCalreren() {
        Logger.Diagnostics.trace()
        paused = false
        startServerVariables()
        resetBackoff()
    }

    fun stopPolling() {
        Logger.Diagnostics.trace()
        synchronized(pollers) {
            pollers.forEach { (_, v) -> v.cancel() }
        }
        paused = true
        batchInFlight = false
        synchronized(deferredNames) { deferredNames.clear() }
        synchronized(inFlightNames) { inFlightNames.clear() }
        synchronized(requestedNames) { requestedNames.clear() }
        cancelPolling()
    }

    private fun resetBackoff() {
        batchSize = MAX_BATCH_SIZE
        errorCount = 0
    }

    fun subscribeVariable(variable: ObservedVariable, scene: SceneInstance?) {
        // A global (server) variable has no scene and is watched under its plain name.
        subscribe(if (scene == null) variable.name else "${scene.sceneId}.${variable.name}", variable, scene)
    }

    fun subscribeToScene(variable: ObservedVariable, scene: SceneInstance) = subscribe(variable.name, variable, scene)

    fun unsubscribeFromScene(variable: ObservedVariable, scene: SceneInstance) = unsubscribe(variable.name, variable, scene)
    fun unsubscribeQualified(variable: ObservedVariable, scene: SceneInstance) = unsubscribe("${scene.sceneId}.${variable.name}", variable, scene)

    private fun unsubscribe(
        name: String,
        variable: ObservedVariable,
        listener: SceneEventListener
    ) {
        when (variable.source) {
            JGOVariableSource.NONE -> {
                val observable = localWatchers[name]
                observable?.let {
                    it.removeObserver(listener)
                    if (it.observers.size == 0) {
                        localWatchers.remove(name)
                    }
                }
            }

            JGOVariableSource.CONTENT, JGOVariableSource.SERVER -> {
                pollers[name]?.removeObserver(listener)
            }

            else -> {}
        }
    }

    fun resetVariable(varName: String?) {
        Logger.Diagnostics.trace()
        if (varName == null || varName.isEmpty()) return
        val subscription = pollers[varName]
        subscription?.let {
            it.cancel()
            val observed = it.variable
            observed.lastChangeTime = 0
            observed.limit = 0
            observed.setValue(null, true)
        }
    }

    fun unmarkRequested(varName: String) {
        synchronized(requestedNames) { requestedNames.remove(varName) }
    }

    fun cancelRequests() {
        requestJob.cancelChildren()
    }

    fun refreshVariable(varName: String) {
        if (varName.isEmpty()) return
        if (!appDelegate.hasActivity()) return
        val rootScene = sceneRoot.getCurrentRootScene()!!
        val qualifiedName = ScopedKey.qualifyName(varName, rootScene.content)
        val subscription = pollers[qualifiedName]
        if (subscription != null) {
            subscription.variable.limit = 0
            requestVariable(qualifiedName)
        }
    }

    fun markContentReadFromData(data: MarkContentReadAction) =
        markContentRead(data.params.getNodeAt(1), data.isSingleChild())

    fun refreshVariable(variable: ObservedVariable, scene: SceneInstance?) = subscribe(variable.name, variable, scene)

    fun updateVariableValue(variable: ObservedVariable, value: Any?) {
        var newValue = value
        try {
            newValue = variable.valueType.cast(newValue)
        } catch (e: RuntimeException) {
            errors.report(RuntimeException(e))
        }
        val changed = variable.isChanged(newValue)
        if (newValue is List<*>) updateListValues(newValue, variable.name)
        variable.limit = System.currentTimeMillis()
        if (changed) {
            // a content item already marked as read stays read
            if (variable.source == JGOVariableSource.CONTENT && variable.name.endsWith("/read") &&
                variable.getLastValue().asBoolean()
            ) {
                return
            }
            try {
                variable.lastValueAttr.updateValue(newValue?.let { variable.valueType.cast(it) }, true)
            } catch (_: RuntimeException) {
            }
        }
        if (newValue == null) {
            variable.defaultValueAttr.updateValue(null,true)
        }
    }

    fun refreshVariableOfContent(
        variable: ObservedVariable,
        content: ValidId?,
        scene: SceneInstance
    ) {
        if (content != null) unsubscribe(variable.name, variable, scene)
    }

    private fun subscribe(
        qualifiedName: String,
        variable: ObservedVariable,
        listener: SceneEventListener?
    ) {
        when (variable.source) {
            JGOVariableSource.NONE -> {
                // local variable
                var observer = localWatchers[qualifiedName]
                if (observer == null) {
                    observer = VariableObservable(variable)
                    localWatchers[qualifiedName] = observer
                }
                observer.addObserver(listener)
            }

            JGOVariableSource.CONTENT, JGOVariableSource.SERVER -> {
                // server-side and content values
                var subscription = pollers[qualifiedName]
                if (subscription == null) {
                    subscription = VariableSubscription(variable)
                    // reuse a value stored before the variable was watched
                    var lastValue = variableRepository.getUnusedVariable(qualifiedName)
                    val logicalName = if (lastValue == null) {
                        val fallback = variable.key.name
                        lastValue = variableRepository.getUnusedVariable(fallback)
                        fallback
                    } else {
                        qualifiedName
                    }
                    if (lastValue != null) {
                        variable.setValue(lastValue, true)
                        variable.limit = System.currentTimeMillis()
                        variableRepository.removeUnusedVariable(logicalName)
                    }
                    pollers[qualifiedName] = subscription
                }

                subscription.addObserver(listener)
            }

            else -> {}
        }
    }

    fun updateLastAccess(varNames: Set<String>) {
        for (varName in varNames) {
            if (varName.isNotEmpty()) {
                Logger.Diagnostics.trace()
                val subscription = pollers[varName]
                subscription?.variable?.lastChangeTime = System.currentTimeMillis()
            }
        }
    }

    fun updateVariables(vars: Map<String, JGOValueModel>) {
        valuesData.emit(vars)
        var accountNumberValue: Any? = null
        var patronIdValue: Any? = null

        for ((rawName, meta) in vars) {
            Logger.Diagnostics.trace()
            if (rawName.isNotEmpty()) {
                val subscription = pollers[rawName]
                val value = meta.value

                if (subscription != null) {
                    Logger.Diagnostics.trace()
                    updateVariableValue(subscription.variable, value)
                } else {
                    Logger.Diagnostics.trace()
                    variableRepository.putUnusedVariable(rawName, value as? Serializable)
                    if (value is List<*>) updateListValues(value, rawName)
                }

                if (rawName == "accountnumber") {
                    accountNumberValue = value
                } else if (rawName == "patronId") {
                    patronIdValue = value
                }
            }
        }

        if (accountNumberValue != null) {
            createVariable(
                "accountnumber",
                JGOVariableSource.ENV,
                JGOVariableValueType.STRING,
                accountNumberValue,
                null,
                null
            )?.setValue(accountNumberValue, true)

            if (appDelegate.hasActivity()) {
                accountHelper?.writePlayerIdToCard()
            }
        }

        if (patronIdValue != null) {
            createVariable(
                "patronId",
                JGOVariableSource.ENV,
                JGOVariableValueType.STRING,
                patronIdValue,
                null,
                null
            )?.setValue(patronIdValue, true)
        }
    }


    fun updateListValues(valueArray: List<*>, varName: String) {
        Logger.Diagnostics.trace()
        val unusedVars = mutableMapOf<String, Serializable?>()
        var unreadCount = valueArray.size
        for (value in valueArray) {
            var contentId: ValidId? = null
            var read = false
            if (value is Map<*, *>) {
                contentId = ValidId.Companion.parse(value["contentId"]?.toString())
                if (contentId != null) {
                    for ((key, innerValue) in value) {
                        val keyName = key as String
                        if (keyName == "contentId") continue
                        if (innerValue is List<*>) {
                            updateListValues(innerValue, keyName)
                        } else {
                            if (keyName.equals("read", ignoreCase = true)) {
                                read = when (val v = value["read"]) {
                                    null -> false; is Int -> v != 0; is Boolean -> v; else -> v.asBoolean()
                                }
                            }
                            val qualified = ScopedKey.createKeyWithSource(
                                "${contentId}/${keyName}", null, JGOVariableSource.CONTENT
                            )
                            val variable = variableRepository.findVariableByKey(qualified)
                            if (variable != null) {
                                if (keyName == "read" && variable.valueType == JGOVariableValueType.BOOLEAN) {
                                    read = variable.getLastValue().asBoolean()
                                } else if (variable.isChanged(innerValue)) {
                                    try {
                                        variable.lastValueAttr.updateValue(
                                            innerValue?.let { variable.valueType.cast(it) }, true
                                        )
                                    } catch (_: RuntimeException) {
                                    }
                                    variable.limit = System.currentTimeMillis()
                                }
                            } else {
                                unusedVars[qualified.name] = innerValue as? Serializable
                            }
                        }
                    }
                }
            }
            if (read) {
                markContentAsRead(contentId)
                unreadCount--
            }
        }
        variableRepository.updateUnusedVariables(unusedVars)
        createVariable(
            "${varName}_unread_count",
            JGOVariableSource.ENV,
            JGOVariableValueType.NUMBER,
            0,
            null,
            null
        )?.let {
            try {
                it.lastValueAttr.updateValue(it.valueType.cast(unreadCount), true)
            } catch (_: RuntimeException) {
            }
        }
    }

    fun markContentRead(contentId: ValidId?, read: Boolean) {
        Logger.Diagnostics.debug()
        if (contentId != null) {
            val varName = "${contentId}/read"
            val subscription = pollers[varName]
            Logger.Diagnostics.debug()
            val wasRead = if (subscription != null) subscription.variable.getLastValue().asBoolean() else false
            Logger.Diagnostics.debug()
            if (wasRead != read) {
                if (subscription != null) {
                    updateVariableValue(subscription.variable, read)
                }
                val params = HashMap<String, String>()
                params["contentId"] = contentId.text
                report.reportSceneEvent(JGOReportEventType.MARK_CONTENT_READ, sceneStack.peek(), null, params)
                val parts = Regex(":").split(varName, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                val unreadVariable = variableRepository.findVariable(parts[0] + "_unread_count")
                Logger.Diagnostics.debug()
                if (unreadVariable != null) {
                    val current = unreadVariable.getLastValue()
                    if (current != null) {
                        val count = current.asInt()
                        Logger.Diagnostics.debug()
                        if (count != Int.MIN_VALUE) {
                            val newCount = max(count + (if (read) -1 else 1), 0)
                            try {
                                unreadVariable.lastValueAttr.updateValue(unreadVariable.valueType.cast(newCount), true)
                            } catch (_: RuntimeException) {
                            }
                            Logger.Diagnostics.debug()
                        }
                    }
                }
                if (read) {
                    markContentAsRead(contentId)
                }
            }
        }
    }

    private fun markContentAsRead(contentId: ValidId?) {
        if (contentId != null) {
            val qualified = ScopedKey.createKeyWithSource("${contentId}/read", null, JGOVariableSource.CONTENT)
            var variable = variableRepository.findVariableByKey(qualified)
            if (variable == null) {
                variable = variableRepository.createContentVariable("read", contentId, JGOVariableValueType.BOOLEAN, variableRepository)
            }
            if (variable != null && variable.valueType == JGOVariableValueType.BOOLEAN && !variable.getLastValue().asBoolean()) {
                try {
                    variable.lastValueAttr.updateValue(variable.valueType.cast(true), true)
                } catch (_: RuntimeException) {
                }
            }
        }
    }

    private fun queueVariableNames(list: List<String>?) {
        synchronized(pendingRequests) {
            list?.forEach { if (it.isNotEmpty() && !pendingRequests.contains(it)) pendingRequests.add(it) }
        }
        Logger.Diagnostics.trace()
    }

    fun createVariable(
        varName: String?,
        source: JGOVariableSource,
        type: JGOVariableValueType,
        value: Any?,
        sourceBox: JGOBox?,
        sceneId: JGOSceneId?
    ): ObservedVariable? {
        if (varName.isNullOrEmpty()) return null

        val qualified = ScopedKey.createKeyWithSource(varName, sceneId, source)
        val existing = variableRepository.findVariableByKey(qualified)
        if (existing != null) return existing

        var resolvedValue: Any? = value
        when (type) {
            JGOVariableValueType.BOOLEAN -> resolvedValue = value.asBoolean()
            JGOVariableValueType.NUMBER -> if (value !is Int) resolvedValue = value.asNumber()
            JGOVariableValueType.STRING -> resolvedValue = value?.toString()
            JGOVariableValueType.DATE, JGOVariableValueType.OBJECT -> {}
        }

        when (source) {
            JGOVariableSource.ENV ->
                return variableRepository.createEnvVariable(varName, type, resolvedValue)

            JGOVariableSource.NONE -> {
                val scene = sourceBox?.parameters?.sceneInstance ?: sceneRoot.getCurrentRootScene()
                if (scene == null) {
                    errors.report(RuntimeException(
                        String.format("Could not find scene: sourceBox=%s rootScene=%s",
                            sourceBox, sceneRoot.getCurrentRootScene())
                    ))
                    return null
                }
                val local = variableRepository.createLocalVariable(
                    varName, scene.sceneId, type, resolvedValue, variableRepository
                )
                subscribeVariable(local, scene)
                return local
            }

            else -> return null
        }
    }

    fun getOrCreateEnvVariable(varName: String, type: JGOVariableValueType, value: Any?): ObservedVariable =
        createVariable(varName, JGOVariableSource.ENV, type, value, null, null)!!

    fun getLocalVariable(varName: String, scene: SceneInstance): VariableObservable? {
        val qualified = ScopedKey.createKey(varName, scene.sceneId)
        return localWatchers[qualified.name]
    }

    private fun scheduleNextRequest(subscription: VariableSubscription, immediate: Boolean, urgent: Boolean) {
        unmarkRequested(subscription.variable.name)
        if (!subscription.isActive()) return
        subscription.cancel()

        var waitTime: Long = 0
        val variable = subscription.variable
        val age = System.currentTimeMillis() - variable.lastChangeTime
        val interval = variable.interval
        if (age < interval) waitTime = (interval - age).toLong()

        if (urgent) waitTime = min(MIN_POLL_DELAY_MS, interval.toLong().takeIf { it >= 0 } ?: MAX_POLL_DELAY_MS)
        else if (immediate) waitTime = min(MAX_POLL_DELAY_MS, if (interval.toLong() < 0) MAX_POLL_DELAY_MS else interval.toLong())

        executor.launchInBackground(subscription.job) {
            delay(waitTime)
            if (subscription.isActive()) {
                requestVariable(subscription.variable.name)
            }
        }
    }

    fun requestVariable(varName: String) {
        synchronized(requestedNames) {
            if (requestedNames.contains(varName)) return
            val subscription = pollers[varName]
            if (subscription == null || !subscription.isActive()) return
            if (inFlightNames.size < batchSize) {
                subscription.variable.lastChangeTime = System.currentTimeMillis()
                requestedNames.add(varName)
                synchronized(inFlightNames) { inFlightNames.add(varName) }
                startBatchRequests()
            } else {
                synchronized(deferredNames) {
                    if (!deferredNames.contains(varName)) deferredNames.add(varName)
                }
            }
        }
    }

    fun resetAllVariables(restart: Boolean) {
        Logger.Diagnostics.trace()
        pollers.forEach { (_, v) ->
            v.cancel()
            val obs = v.variable
            obs.lastChangeTime = 0
            obs.limit = 0
            obs.setValue(null, true)
        }
        variableRepository.clearVariables()
        if (restart) startServerVariables()
    }

    fun startServerVariables() {
        Logger.Diagnostics.trace()
        executor.launchInBackground(backgroundDispatcher) {
            paused = false
            longPoll = false
            settings.loadSettings()
            val baseInterval = settings.zoomLimit
            for ((name, subscription) in pollers) {
                if (!subscription.isActive()) continue
                val interval = subscription.variable.interval
                val age = System.currentTimeMillis() - subscription.variable.lastChangeTime
                if (age >= interval || subscription.variable.limit <= 0L) {
                    requestVariable(name)
                    if (interval.toLong() >= baseInterval) longPoll = true
                } else {
                    scheduleNextRequest(subscription, false, false)
                }
            }
        }
    }

    @Synchronized
    fun cancelPolling() {
        Logger.Diagnostics.trace()
        loadingJob.cancelChildren()
        loading.clearLoader()
    }

    private fun startBatchRequests() {
        Logger.Diagnostics.trace()
        if (paused) return
        if (batchInFlight) return
        batchInFlight = true
        executor.launchInBackground(backgroundDispatcher) {
            withContext(NonCancellable) { delay(100) }

            val requests = ArrayList(inFlightNames)
            inFlightNames.clear()

            Logger.Diagnostics.trace()

            variableRepository.findVariable("isLongPoll")?.setValue(longPoll, true)

            if (longPoll) {
                loadingJob.cancelChildren()
                // show the loading indicator when a long poll takes a while
                executor.launchInBackground(executor.backgroundContext + loadingJob) {
                    settings.loadSettings()
                    delay((settings.zoomStep * 1000).toLong())
                    Logger.Diagnostics.trace()
                    Logger.Diagnostics.info()
                    loading.showLoader(null)
                }
            }

            var result: JGOVariablesModel? = null
            try {
                result = withContext(requestJob) { networkQueue.requestVariables(requests) }
                Logger.Diagnostics.trace()
                cancelPolling()

                if (result != null) {
                    if (result.success) {
                        resetBackoff()
                        val success = result.data
                        if (success != null) {
                            queueVariableNames(success.missingVariables)
                            success.vars?.let {
                                synchronized(pendingRequests) { pendingRequests.removeAll(it.keys) }
                                updateVariables(it)
                            }
                        }
                    } else {
                        report.reportErrorEvent(JGOReportEventType.ERROR, "batchRequestSuccess() - successValue= false")
                    }
                    val deferred = ArrayList(deferredNames)
                    deferredNames.clear()
                    for (name in deferred) {
                        pollers[name]?.let { scheduleNextRequest(it, false, false) }
                    }
                }
            } catch (e: JGONetworkError) {
                Logger.Diagnostics.trace()
                cancelPolling()
                result = null
                // wait while the server is unavailable
                while (!paused && serverAvailability.unavailable) {
                    withContext(NonCancellable) { delay(250) }
                }
                if (e.isNetworkError()) {
                    if (batchSize > 4) batchSize /= 2
                } else if (e.isServerError()) {
                    errorCount++
                }
            }

            for (name in requests) {
                val subscription = pollers[name]
                if (subscription != null) {
                    var urgent = false
                    if (pendingRequests.contains(name)) {
                        report.reportErrorEvent(
                            JGOReportEventType.ERROR,
                            "Variable fetch returned no value for '$name'"
                        )
                        urgent = true
                    }
                    if (result == null || urgent) {
                        subscription.variable.lastChangeTime = 0
                        subscription.variable.limit = 0
                    }
                    scheduleNextRequest(subscription, urgent, result == null)
                }
            }

            batchInFlight = false
            if (inFlightNames.size > 0) {
                startBatchRequests()
            }
        }
    }
}
