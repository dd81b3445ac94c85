package app.expression

import app.animation.NodeAttributeChange
import app.animation.SceneInstance
import app.animation.SceneState
import app.animation.ScreenState
import app.animation.ScopedKey
import app.animation.VariableRepository
import app.core.SceneRouter
import app.core.UuidProvider
import app.monitor.ObservedVariable
import app.observable.Logger
import app.observable.NumberUtils
import app.ui.nodes.AttributedNode
import app.ui.nodes.NodeObserver
import app.ui.nodes.NodeStyle
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeValueType
import com.calreren.sdk.monitor.JGOVariableSource
import com.calreren.sdk.monitor.JGOVariableValueType
import kotlin.concurrent.withLock

/**
 * Class responsible for looking up runtime values from app state and UI tree (e.g. Box attribute
 * values, variable values, etc).
 */
internal class ObjectLookup(
    private val variableRepository: VariableRepository,
    private val layoutSpec: ScreenState,
    private val uuid: UuidProvider,
    private val sceneGlobals: SceneState,
    private val sceneRoot: NodeObserver,
) {

    /**
     * A null node or an empty path resolves to null. A leading "global" or "env" segment, matched
     * case-insensitively, bypasses the box tree; any other first segment is looked up on the
     * current node.
     */
    fun resolvePath(current: AttributedNode?, path: String?, context: AttributeStack): Any? {
        current ?: return null
        val split = splitPath(path) ?: return null

        return when {
            split[0].equals("global", ignoreCase = true) -> resolveGlobal(split, 1, context)
            split[0].equals("env", ignoreCase = true) -> resolveEnv(split, 1, context)
            else -> resolveBox(current, split, 0, context)
        }
    }

    /**
     * Attempts to resolve the value of a global variable defined in the scene.
     *
     * @param path The full list of path values being checked.
     * @param pathIndex The current index being read in the `path` variable.
     */
    private fun resolveGlobal(path: Array<String>, pathIndex: Int, context: AttributeStack): Any? {
        // A bare "global" with no variable name after it evaluates to true rather than to a value.
        if (pathIndex >= path.size)
            return true

        val scene = sceneGlobals
        scene.lock.withLock {
            // While holding the scene lock, the node and attribute currently being evaluated are
            // queued as a pending change, presumably so they are re-evaluated when globals change.
            // Nothing is queued when no attribute is on the stack.
            if (context.topKey() != JGONodeAttributeKey.NONE) {
                context.topNode()?.let {
                    scene.pendingItems.add(NodeAttributeChange(it, context.topKey()))
                }
            }
            // An unknown global name yields null; the lookup happens inside the lock, and any
            // segments after the name are ignored.
            return scene.attributes[path[pathIndex]]
        }
    }

    /**
     * Attempts to resolve a value from the ENV namespace in the current path.
     *
     * @param path The full list of path values being checked.
     * @param pathIndex The current index being read in the `path` variable.
     */
    private fun resolveEnv(path: Array<String>, pathIndex: Int, context: AttributeStack): Any? {
        // Bail out if no path elements remain, or more remain than this lookup supports.
        if (pathIndex + 3 < path.size || pathIndex >= path.size)
            return null

        if (pathIndex == path.size - 1) {
            // The final element of the path array here should refer to the attribute we're pulling
            // (i.e. $.ENV.topBounds).
            val attr = JGONodeAttributeKey.fromName(path[pathIndex])
            val result = when (attr) {
                JGONodeAttributeKey.BOX_BOUNDS_TOP -> layoutSpec.top
                JGONodeAttributeKey.BOX_BOUNDS_LEFT -> layoutSpec.left
                JGONodeAttributeKey.BOX_BOUNDS_WIDTH -> layoutSpec.screenWidth
                JGONodeAttributeKey.BOX_BOUNDS_HEIGHT -> layoutSpec.screenHeight
                JGONodeAttributeKey.ENV_VARIABLE_BUILD_VERSION -> variableRepository.findVariable("buildVersion")?.value?.toString()
                JGONodeAttributeKey.ENV_VARIABLE_IS_CALREREN_PLAYER -> NumberUtils.toBoolean(variableRepository.findVariable("isCalrerenPlayer")?.value)
                JGONodeAttributeKey.ENV_VARIABLE_PLATFORM -> variableRepository.findVariable("platform")?.value?.toString()
                JGONodeAttributeKey.ENV_VARIABLE_PLATFORM_VERSION -> variableRepository.findVariable("platformVersion")?.value?.toString()
                JGONodeAttributeKey.ENV_VARIABLE_DEVICE_TOKEN -> uuid.getDeviceId()

                // These attributes are read from the variable of the same name.
                JGONodeAttributeKey.ENV_VARIABLE_STATUSBAR_HEIGHT,
                JGONodeAttributeKey.ENV_VARIABLE_SCALING_FACTOR,
                JGONodeAttributeKey.ENV_VARIABLE_IS_LANDSCAPE,
                JGONodeAttributeKey.ENV_VARIABLE_IS_TABLET,
                JGONodeAttributeKey.ENV_VARIABLE_IS_WIDEMODE,
                JGONodeAttributeKey.ENV_VARIABLE_HOME_CONTENTID,
                JGONodeAttributeKey.ENV_VARIABLE_HOME_SCENEID,
                JGONodeAttributeKey.ENV_VARIABLE_ROOT_SCENEID,
                JGONodeAttributeKey.ENV_VARIABLE_START_CONTENTID,
                JGONodeAttributeKey.ENV_VARIABLE_START_SCENEID,
                JGONodeAttributeKey.ENV_VARIABLE_HEIGHT,
                JGONodeAttributeKey.ENV_VARIABLE_LEFT,
                JGONodeAttributeKey.ENV_VARIABLE_TOP,
                JGONodeAttributeKey.ENV_VARIABLE_WIDTH,
                JGONodeAttributeKey.ENV_VARIABLE_LOCATION_STATUS,
                JGONodeAttributeKey.ENV_VARIABLE_PUSH_SERVICE_ACCEPTED,
                JGONodeAttributeKey.ENV_VARIABLE_LOCATION_SERVICE_ACCEPTED,
                JGONodeAttributeKey.ENV_VARIABLE_CAMERA_SERVICE_ACCEPTED -> variableRepository.findVariable(path[pathIndex])?.value

                // Don't support any other attributes on ENV; abort.
                else -> null
            }

            // Integer.MIN_VALUE is treated as "no value" and mapped to null. For example, a layout
            // bound of Integer.MIN_VALUE makes $.ENV.topBounds null.
            return if (result != Integer.MIN_VALUE)
                result
            else null
        }

        // Safeguard to make sure the part after `env` is 'vars'.
        if (path[pathIndex].equals("vars", ignoreCase = true)) {
            // Resolve the ENV variable named by the next path element.
            val key = ScopedKey.createKeyWithSource(
                path[pathIndex + 1],
                null,
                JGOVariableSource.ENV
            )
            // The key uses the ENV source with no content, so only environment-level variables
            // match. A missing variable yields null.
            val variable = variableRepository.findVariableByKey(key) ?: return null

            // Set "last observed attribute" to the values we're taking off the variable itself,
            // including the last value and default value.
            variable.applyAttribute(JGONodeAttributeKey.VARIABLE_LASTVALUE, context.topNode(), context.topKey())
            variable.applyAttribute(JGONodeAttributeKey.VARIABLE_DEFAULTVALUE, context.topNode(), context.topKey())
            return variable.value
        }
        else if (path[pathIndex].equals("rootScene", ignoreCase = true)) {
            // This cast requires sceneRoot to be a SceneRouter; any other NodeObserver makes it
            // throw a ClassCastException.
            val scene = (sceneRoot as SceneRouter).currentRootScene
            return resolveScene(scene, path, pathIndex + 1, context)
        }

        return null
    }

    /**
     * Attempts to resolve a value from the UI tree.
     *
     * @param current The node to read the value from.
     * @param path The full list of path values being checked.
     * @param pathIndex The current index being read in the `path` variable.
     */
    private fun resolveBox(
        current: AttributedNode?,
        path: Array<String>,
        pathIndex: Int,
        context: AttributeStack
    ): Any? {
        current ?: return null

        // When the path is exhausted, the node itself is the result, so "this" alone returns the
        // current box.
        if (pathIndex == path.size)
            return current

        val name = path[pathIndex]

        // An empty segment, as produced by "a..b" or a trailing dot, fails the whole lookup.
        if (name.isEmpty())
            return null

        // Handle special reserved words first
        if (name.equals("global", ignoreCase = true))
            return resolveGlobal(path, pathIndex + 1, context)
        if (name.equals("env", ignoreCase = true))
            return resolveEnv(path, pathIndex + 1, context)
        if (name.equals("this", ignoreCase = true))
            return resolveBox(current, path, pathIndex + 1, context)
        if (name.equals("scene", ignoreCase = true)) {
            // This cast throws when the node is not a JGOBox.
            current as JGOBox
            return resolveScene(current.parameters.sceneInstance, path, pathIndex + 1, context)
        }

        // If this is a replicant, there are some lookup operations that allow us to target other
        // replicants on a box.
        if (name.equals("prevSibling", ignoreCase = true)) {
            // With no replicant or no previous sibling, the recursion receives null and returns
            // null.
            val sibling = (current as JGOBox).parameters.replicantSpec?.prevSibling
            return resolveBox(sibling, path, pathIndex + 1, context)
        }

        // `replicantData` reads the replicant data of the replicator this box belongs to; without
        // a replicator, the lookup continues below.
        if (name.equals("replicantData", ignoreCase = true)) {
            val replicator = (current as JGOBox).replicatorRoot
            // Without a replicator, execution falls through to the attribute and child checks, so
            // a child named "replicantData" is still reachable.
            if (replicator != null) {
                replicator.applyAttribute(
                    JGONodeAttributeKey.REPLICATORBOX_REPLICANT_DATA,
                    context.topNode(),
                    context.topKey()
                )
                return resolveValue(replicator.parameters.replicantSpec?.data, path, pathIndex + 1, context)
            }
        }
        else if (name.equals("parent", ignoreCase = true)) {
            return resolveBox((current as JGOBox).parent, path, pathIndex + 1, context)
        }
        else if (name.equals("included", ignoreCase = true)) {
            return resolveScene(current.style, path, pathIndex + 1, context)
        }

        // If this is the lookup on the last path item, first check for a matching node attribute,
        // falling back to the default value of the attribute's type.
        if (pathIndex == path.size - 1) {
            val (key, value) = getAttributePair(current, name, context)
            val result = value ?: when (JGONodeAttributeKey.valueTypeOf(key)) {
                JGONodeAttributeValueType.NA_VT_BOOLEAN -> false
                JGONodeAttributeValueType.NA_VT_INTEGER -> 0
                JGONodeAttributeValueType.NA_VT_DOUBLE -> 0.0
                JGONodeAttributeValueType.NA_VT_STRING -> ""
                JGONodeAttributeValueType.NA_VT_BOX,
                JGONodeAttributeValueType.NA_VT_DATE,
                JGONodeAttributeValueType.NA_VT_OBJECT,
                -> null
            }

            // An unknown name maps to NONE and falls through to the child lookup instead of
            // returning the default.
            if (key != JGONodeAttributeKey.NONE)
                return result
        }

        // If we couldn't find an attribute with the given name, check for a child with the same
        // name that we can move down to -- otherwise return null to indicate failure.
        (current as JGOBox).children.firstOrNull { it.name == name }?.let {
            return resolveBox(it, path, pathIndex + 1, context)
        }

        // `root` moves to the root box of the scene this box belongs to.
        if (name.equals("root", ignoreCase = true)) {
            current.parameters.sceneInstance.let {
                return resolveBox(it.rootBox, path, pathIndex + 1, context)
            }
        }

        return null
    }

    /**
     * Attempts to resolve a value from a scene.
     *
     * @param current The scene to read the value from.
     * @param path The full list of path values being checked.
     * @param pathIndex The current index being read in the `path` variable.
     */
    private fun resolveScene(
        current: NodeStyle?,
        path: Array<String>,
        pathIndex: Int,
        context: AttributeStack
    ): Any? {
        current ?: return null

        // When the path ends on a scene segment, the scene object itself is returned.
        if (pathIndex == path.size)
            return current

        val name = path[pathIndex]
        if (name.isEmpty())
            return null

        // Check for any special reserved words we defined in our interface first
        if (name.equals("vars", ignoreCase = true)) {
            return when {
                pathIndex == path.size - 1 -> {
                    // If we're pulling the `vars` collection itself from the scene, exit with the
                    // vars collection.
                    (current as SceneInstance).variables
                }
                // A segment after "vars" is always present here, because the last-segment case is
                // handled in the branch above.
                path[pathIndex + 1].isNotEmpty() -> {
                    val varName = path[pathIndex + 1]
                    current as SceneInstance
                    // When the scene has content and the name has no "/", the content-qualified
                    // key is tried first and the plain name second. A name containing "/" is used
                    // as given.
                    val variable = if (
                        current.content != null &&
                        !varName.contains("/")
                    ) {
                        current.variables[ScopedKey.qualifyName(varName, current.content)]
                            ?: current.variables[varName]
                    }
                    else {
                        // Look the variable up by its plain name.
                        current.variables[varName]
                    }

                    // The index skips both "vars" and the variable name, leaving an attribute
                    // segment or a path into the variable's value.
                    resolveVariable(variable, path, pathIndex + 2, context)
                }
                else -> null
            }
        }
        else if (name.equals("boxesById", ignoreCase = true)) {
            val boxes = (current as SceneInstance).boxes
            val newIdx = pathIndex + 1

            return when {
                newIdx == path.size -> {
                    // If we're fetching the dictionary of boxes from the scene itself, exit with
                    // this return result out of convenience.
                    boxes
                }
                // An unknown box id passes null to resolveBox, which returns null.
                path[newIdx].isNotEmpty() -> {
                    // Otherwise, since we can pull a box from the scene via the specified ID,
                    // let's call our `resolveBox` function in order to check it out.
                    resolveBox(boxes[path[newIdx]], path, newIdx + 1, context)
                }
                else -> null
            }
        }
        else if (name.equals("env", ignoreCase = true)) {
            return resolveEnv(path, pathIndex + 1, context)
        }
        else if (name.equals("parentScene", ignoreCase = true)) {
            return resolveScene((current as SceneInstance).parent, path, pathIndex + 1, context)
        }
        else if (name.equals("rootBox", ignoreCase = true)) {
            return resolveBox((current as SceneInstance).rootBox, path, pathIndex + 1, context)
        }
        else if (name.equals("rootScene", ignoreCase = true)) {
            return resolveScene((current as SceneInstance).root, path, pathIndex + 1, context)
        }

        // Otherwise, the code below exists to identify supported scene or template attributes.
        val result = when {
            name.equals("contentId", ignoreCase = true) -> (current as SceneInstance).content
            name.equals("instanceId", ignoreCase = true) -> (current as SceneInstance).instanceId
            name.equals("isRendered", ignoreCase = true) ->
                !(current as SceneInstance).disposed && NumberUtils.toBoolean(current.renderedAttribute.value)
            name.equals("sceneTemplate", ignoreCase = true) -> (current as SceneInstance).template
            name.equals("templateId", ignoreCase = true) -> (current as SceneInstance).sceneId
            else -> null
        }

        // The property values above are valid only as the final segment, so a deeper path yields
        // null even when the property exists.
        if (pathIndex < path.size - 1) {
            // This code below only really seeks to resolve the cases above, which are property
            // lookups. If we're not reading from one of those cases, bail out.
            return null
        }

        return result
    }

    companion object {

        private const val TAG = "JGOTreeObjectLookup"

        /**
         * Resolves the value of a list specified via the path/context values passed in as part of
         * the method call.
         *
         * @param wrapper A root list of objects.
         * @param path Path values declared in the expression
         * @param pathIndex The index of the path keyword being used to select a value from the list.
         *                  If the path is exhausted, return the list. Otherwise, check to see if
         *                  there's a valid item at the given index.
         */
        private fun resolveList(
            wrapper: List<*>?,
            path: Array<String>,
            pathIndex: Int,
            context: AttributeStack
        ): Any? {
            wrapper ?: return null

            if (pathIndex == path.size)
                return wrapper

            val index = path[pathIndex]
            if (index.isEmpty())
                return null

            // A non-numeric index yields null instead of throwing. For example, "items.x" on a
            // list gives null.
            val idx = try {
                index.toInt()
            } catch (e: NumberFormatException) {
                return null
            }
            // Negative and out-of-range indexes both give null, so "-1" does not count from the
            // end.
            if (idx < 0 || idx >= wrapper.size) {
                // If our index is outside of the bounds of the wrapper list, bail out
                return null
            }

            val item = wrapper[idx]
            if (pathIndex == path.size - 1) {
                // Base case: if our index is the last item in the array of path strings, then we
                // simply return whatever is at that index in the list
                return item
            }

            // If our actual `item` is an object or array, let's step into the object and continue
            // resolving nested values.
            return when (item) {
                is Map<*, *> -> resolveMap(item, path, pathIndex + 1, context)
                is List<*> -> resolveList(item, path, pathIndex + 1, context)
                else -> null
            }
        }

        /**
         * Resolves the value of a map specified via the path/context values passed in as part of
         * the method call.
         *
         * @param wrapper A root map of objects.
         * @param path Path values declared in the expression
         * @param pathIndex The index of the path keyword being used to select a value from the map.
         *                  If the path is exhausted, return the map. Otherwise, check to see if
         *                  there's a valid value at the given key.
         */
        private fun resolveMap(
            wrapper: Map<*, *>?,
            path: Array<String>,
            pathIndex: Int,
            context: AttributeStack
        ): Any? {
            wrapper ?: return null

            if (pathIndex == path.size)
                return wrapper

            // Grab the name at the given index; if empty, bail out as errored.
            val key = path[pathIndex]
            if (key.isEmpty()) {
                return null
            }

            // A missing or null value ends the lookup.
            val value = wrapper[key] ?: return null
            if (pathIndex == path.size - 1) {
                return value
            }

            // If our actual `value` is an object or array, let's step into the object and continue
            // resolving values.
            return when (value) {
                is Map<*, *> -> resolveMap(value, path, pathIndex + 1, context)
                is List<*> -> resolveList(value, path, pathIndex + 1, context)
                else -> null
            }
        }

        /**
         * Attempts to resolve the value of a variable.
         *
         * @param variable The variable to resolve the value of.
         * @param path The full path being used to determine the final value.
         * @param pathIndex The current index of the path being read.
         *
         * @return An object that exists at the given index.
         */
        private fun resolveVariable(
            variable: ObservedVariable?,
            path: Array<String>,
            pathIndex: Int,
            context: AttributeStack
        ): Any? {
            variable ?: return null

            // Reading the bare variable registers both default and last value for the current node
            // and counts the read. Typed nulls become false, 0 or "".
            if (pathIndex == path.size) {
                // If this is the base case of our variable resolver, lets pull whatever the value
                // is that's being used by this variable.
                variable.applyAttribute(JGONodeAttributeKey.VARIABLE_DEFAULTVALUE, context.topNode(), context.topKey())
                variable.applyAttribute(JGONodeAttributeKey.VARIABLE_LASTVALUE, context.topNode(), context.topKey())
                val result = variable.value
                Logger.Diagnostics.recordRead()
                return when (variable.valueType) {
                    JGOVariableValueType.BOOLEAN -> NumberUtils.toBoolean(result)
                    // A null number becomes 0 and a null string becomes "", so callers never see
                    // null for these types.
                    JGOVariableValueType.NUMBER -> result ?: 0
                    JGOVariableValueType.STRING -> result ?: ""
                    JGOVariableValueType.OBJECT,
                    JGOVariableValueType.DATE -> result
                }
            }
            else if (pathIndex < path.size - 1) {
                // More than one path element remains: they lead into the variable's value.
                return resolveValue(resolveVariable(variable, path, path.size, context), path, pathIndex, context)
            }

            // Check for special reserved attributes
            //   (1) defaultValue -> the default value of the variable
            //   (2) lastValue -> the last known value of the variable
            //   (3) ttl -> the ttl of the variable

            val final = path[pathIndex]
            if (final.isEmpty())
                return null

            when {
                final.equals("lastValue", ignoreCase = true) -> {
                    variable.applyAttribute(JGONodeAttributeKey.VARIABLE_LASTVALUE, context.topNode(), context.topKey())
                    return variable.lastValue
                }
                final.equals("defaultValue", ignoreCase = true) -> {
                    variable.applyAttribute(JGONodeAttributeKey.VARIABLE_DEFAULTVALUE, context.topNode(), context.topKey())
                    return variable.defaultValue
                }
                final.equals("ttl", ignoreCase = true) -> {
                    variable.applyAttribute(JGONodeAttributeKey.VARIABLE_TTL, context.topNode(), context.topKey())
                    // The interval is truncated to Int, so any fractional part is dropped.
                    return variable.interval.toInt()
                }
                else -> return resolveValue(resolveVariable(variable, path, path.size, context), path, pathIndex, context)
            }
        }

        /**
         * Follows the rest of the path into a map or list value; any other value is the result
         * only when the path ends here.
         */
        private fun resolveValue(value: Any?, path: Array<String>, pathIndex: Int, context: AttributeStack): Any? =
            when (value) {
                is Map<*, *> -> resolveMap(value, path, pathIndex, context)
                is List<*> -> resolveList(value, path, pathIndex, context)
                else -> if (pathIndex == path.size) value else null
            }

        /**
         * Tries to resolve the value of a given attribute key on a node. If none can be found,
         * null is returned.
         *
         * @param node The node to pull the value from.
         * @param attr The attribute to pull the value of.
         */
        fun getAttributeValue(node: AttributedNode, attr: String?): Any? {
            // Evaluation uses an empty stack, so no node or attribute is registered as observing
            // this value.
            return getAttributePair(node, attr, AttributeStack.EMPTY).second
        }

        /**
         * Attempts to resolve the (key, value) pair for a given attribute name on a given box. The
         * key is looked up via `JGONodeAttributeKey` and returned alongside the value.
         *
         * @param node The node to pull the value from.
         * @param attr The attribute to pull the value of.
         */
        fun getAttributePair(
            node: AttributedNode,
            attr: String?,
            context: AttributeStack
        ): Pair<JGONodeAttributeKey, Any?> {
            val enum = JGONodeAttributeKey.fromName(attr)
            // This cast requires the node to be a JGOBox. An attribute the box lacks yields a null
            // value alongside the resolved key.
            val exp = (node as JGOBox).findAttribute(enum)
            return enum to exp?.evaluate(context)
        }

        fun splitPath(path: String?): Array<String>? {
            if (path.isNullOrEmpty()) {
                // If our key is empty, we cannot search the nested collections at all.
                return null
            }

            // Splitting keeps empty segments. For example, "a..b" gives ["a", "", "b"], and the
            // resolvers then reject the empty segment.
            val split = if (path.contains(".")) {
                // If the key contains a period (a nested item), let's split by items in the key and
                // later traverse through the collection.
                path.split(".").toTypedArray()
            }
            else arrayOf(path)

            return if (split.isEmpty() ||
                (split.size == 1 && split[0].isEmpty())
            ) {
                null
            } else {
                split
            }
        }
    }
}
