/*
 * A container box that builds one copy of a template child box for each item of a list and lines
 * the copies up. The constructor reads three attributes (data, layout, template), records every
 * child except the template as static, and replicates at once when both template and data are
 * present. replicate() runs under the lock: it disposes the old replicants, removes them from
 * children, hides the template, resolves the data and appends the new boxes that createReplicants
 * builds. Data or template changes do not rebuild directly; they queue a replace action. When the
 * data expression is bound to a scene variable, the view time counted from startTime is reported
 * on activate and dispose.
 */
package com.calreren.sdk.box;

import app.action.ReplaceReplicatorAction;
import app.animation.BoxFactory;
import app.animation.SceneInstance;
import app.animation.SceneRuntime;
import app.box.attributes.NodeAttributeEvaluator;
import app.box.attributes.NodeAttributeFactory;
import app.box.attributes.NodeExpression;
import app.box.attributes.SceneTransition;
import app.box.attributes.TypedExpression;
import app.box.attributes.ValueProvider;
import app.expression.AttributeStack;
import app.monitor.ObservedVariable;
import app.observable.Logger;

import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.multiplatform.JGONode;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOReplicatorBoxModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class JGOReplicatorBox extends JGOBox {
    public static final String TAG = JGOReplicatorBox.class.getSimpleName();
    /**
     * The data expression text must start with this prefix, case-sensitively, for
     * usesSceneVariable to hold, and reportVariableDuration takes the text after it as the
     * variable name. It is a mutable static, so every instance shares it.
     */
    public static String sceneVariablePrefix = "scene.vars.";
    public static final ReplicatorBoxCompanion Companion = new ReplicatorBoxCompanion(null);
    /**
     * Epoch milliseconds set by replicate and by deactivate (only when bound to a scene variable);
     * reportVariableDuration measures from here.
     */
    public long startTime;
    /**
     * Guards the replicants list and the swap of children in replicate and dispose.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Boxes built from the template, in list order. They are also appended to children, which is
     * why replicate must remove them before rebuilding.
     */
    public final ArrayList<JGOBox> replicants = new ArrayList<>();

    /**
     * Captured once in the constructor and never updated, so children added or removed later are
     * not reflected here.
     */
    public final List<JGOBox> staticChildren;
    public final JGONodeAttribute dataAttribute;
    public final JGONodeAttribute layoutAttribute;
    public final JGONodeAttribute templateAttribute;

    public JGOReplicatorBox(Parameters<JGOReplicatorBoxModel> parameters) {
        super(parameters);
        if (parameters == null) {
            // A null argument fails the Kotlin parameter check, which throws.
            Intrinsics.checkParameterIsNotNull(null, "parameters");
            throw null;
        }

        JGONodeAttributeKey dataKey = JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA;
        // All three attributes must exist before getTemplate and the data check below read them.
        this.dataAttribute = createAttribute(parameters.spec.getReplicationData(), dataKey);
        JGONodeAttributeKey layoutKey = JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT;
        this.layoutAttribute = createAttribute(parameters.spec.getReplicationLayout(), layoutKey);
        JGONodeAttributeKey templateKey = JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE;
        this.templateAttribute = createAttribute(parameters.spec.getReplicationTemplate(), templateKey);

        JGOBox template = getTemplate();
        List<? extends JGOBox> list = this.children;

        ArrayList<JGOBox> arrayList = new ArrayList<>();
        for (JGOBox child : list) {
            // Compared by reference, so only the template instance itself is excluded.
            if (child != template) {
                arrayList.add(child);
            }
        }
        this.staticChildren = CollectionsKt.toList(arrayList);

        // With no template or no available data, no replicants exist until replicate is called
        // later.
        if (template != null && this.dataAttribute.getAvailableValue() != null) {
            replicate();
        }
    }

    public final ReplicationLayout getLayout() {
        ReplicationLayout.ReplicationLayoutCompanion replicationLayoutCompanion = ReplicationLayout.Companion;
        Object value = this.layoutAttribute.getAvailableValue();
        // A null value reaches fromString as null and yields vertical; any other value is matched
        // through its toString text.
        return replicationLayoutCompanion.fromString(value != null ? value.toString() : null);
    }

    public final JGOBox getTemplate() {
        Object value = this.templateAttribute.getAvailableValue();
        // Any non-box value, including null, counts as no template.
        if (!(value instanceof JGOBox)) {
            value = null;
        }
        return (JGOBox) value;
    }

    // True when the replication data is an expression on a scene variable that resolves to a list.
    public final boolean usesSceneVariable() {
        boolean bound = false;
        // Only a NodeExpression provider is inspected. For example, "scene.vars.items" qualifies
        // but "Scene.vars.items" does not. The expression is evaluated with an empty attribute
        // stack: a list result returns true at once, while a string result counts only when
        // resolveList finds a variable of that name holding a list.
        if (!this.dataAttribute.isProviderMissing()) {
            NodeAttributeEvaluator nodeAttributeEvaluator = this.dataAttribute.getValueProvider();
            CharSequence text = null;
            if (nodeAttributeEvaluator instanceof NodeExpression) {
                text = ((TypedExpression) nodeAttributeEvaluator).getValue();
            }
            if (text != null && text.length() != 0 && StringsKt.startsWith(text, sceneVariablePrefix, false)) {
                Object value = this.dataAttribute.evaluate(AttributeStack.EMPTY);
                if (value != null) {
                    if (value instanceof List) {
                        return true;
                    }
                    if (value instanceof String
                            && resolveList((String) value) != null) {
                        bound = true;
                    }
                }
            }
        }
        return bound;
    }

    public static final class ReplicatorBoxCompanion {
        public ReplicatorBoxCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }


    public enum ReplicationLayout {
        REPLAYOUT_VERTICAL,
        REPLAYOUT_HORIZONTAL,
        REPLAYOUT_CUSTOM;

        public static final ReplicationLayoutCompanion Companion = new ReplicationLayoutCompanion(null);

        public static final class ReplicationLayoutCompanion {
            public ReplicationLayoutCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            public final ReplicationLayout fromString(String str) {
                // The match is exact and case-sensitive: "horizontal" gives horizontal and
                // "custom" gives custom. Anything else, such as "HORIZONTAL", "vertical", null or
                // empty, falls back to vertical.
                if (str != null && str.length() != 0) {
                    return Intrinsics.areEqual((Object) str, (Object) "horizontal") ? ReplicationLayout.REPLAYOUT_HORIZONTAL : Intrinsics.areEqual((Object) str, (Object) "custom") ? ReplicationLayout.REPLAYOUT_CUSTOM : ReplicationLayout.REPLAYOUT_VERTICAL;
                }
                return ReplicationLayout.REPLAYOUT_VERTICAL;
            }
        }

    }

    public final void replicate() {
        // Set before taking the lock, so a later duration report counts from this rebuild.
        this.startTime = System.currentTimeMillis();
        Lock lock = this.lock;
        lock.lock();
        try {
            Iterator<JGOBox> it = this.replicants.iterator();
            while (it.hasNext()) {
                // Old replicants are disposed before they are dropped from children and from the
                // list.
                it.next().dispose();
            }
            // Removes the previous replicants by equality, leaving the static children and the
            // template.
            List list = CollectionsKt.minus((Iterable) this.children, (Iterable) this.replicants);
            if (list != null) {
                this.children = list;
                this.replicants.clear();
                Integer num = 0;
                // Both extents are reset to zero before the new replicants are added.
                this.maxChildExtentX.updateValue(num, true);
                this.maxChildExtentY.updateValue(num, true);
                Logger.Diagnostics.trace();
                JGOBox template = getTemplate();
                Logger.Diagnostics.trace();
                // The check against this stops a box from replicating itself.
                if (template != null && template != this) {
                    // Hides the template by giving it a constant false visibility attribute, so
                    // only its copies show.
                    template.setVisibleAttr(NodeAttributeFactory.INSTANCE.create(template, JGONodeAttributeKey.BOX_VISIBLE, Boolean.valueOf(false)));
                    Object data = this.dataAttribute.getAvailableValue();
                    Logger.Diagnostics.trace();
                    // A list is used directly, and a string is resolved as a variable name. Any
                    // other type, or a name that resolves to null, adds no replicants, but
                    // children have still been cleared of the old ones.
                    if (data instanceof List) {
                        createReplicants(template, (List) data);
                    } else if (data instanceof String) {
                        createReplicants(template, resolveList((String) data));
                    }
                    // New replicants go after the existing children, so they follow the static
                    // children and the template.
                    this.children = CollectionsKt.plus((Collection) this.children, (Iterable) this.replicants);
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
        } finally {
            // Unlocking in finally keeps an exception from leaving the lock held.
            lock.unlock();
        }
    }

    @Override // com.calreren.sdk.box.JGOBox
    public void setAttribute(JGONodeAttributeKey attrKey, Object obj) {
        if (attrKey == null) {
            Intrinsics.checkParameterIsNotNull(null, "attrKey");
            throw null;
        } else if (this.disposed) {
        } else {
            switch (attrKey) {
                case REPLICATORBOX_REPLICATION_DATA:
                    this.dataAttribute.setValue(obj);
                    return;
                case REPLICATORBOX_REPLICATION_LAYOUT:
                    this.layoutAttribute.setValue(obj);
                    return;
                case REPLICATORBOX_REPLICATION_TEMPLATE:
                    this.templateAttribute.setValue(obj);
                    return;
                // Writes to the previous-sibling key are dropped without effect.
                case REPLICATORBOX_PREV_SIBLING:
                    return;
                default:
                    super.setAttribute(attrKey, obj);
                    return;
            }
        }
    }

    @Override
    public void dispose() {
        // The early return keeps a second dispose from reporting twice. Reporting happens before
        // the lock, and super.dispose runs under the lock so it cannot interleave with a replicate
        // in progress.
        if (this.disposed) {
            return;
        }
        reportVariableDuration();
        this.lock.lock();
        try {
            super.dispose();
            this.replicants.clear();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void activate() {
        // Reports the time since startTime, which is set by replicate or deactivate, before
        // activating.
        reportVariableDuration();
        super.activate();
    }

    @Override
    public void deactivate() {
        if (usesSceneVariable()) {
            // The restart only matters for bound boxes, since only they report.
            this.startTime = System.currentTimeMillis();
        }
        super.deactivate();
    }

    @Override
    public void onAttributeChanged(JGONodeAttribute attribute) {
        if (attribute == null) {
            Intrinsics.checkParameterIsNotNull(null, "attr");
            throw null;
        }
        JGONodeAttributeKey key = attribute.key;
        switch (key) {
            case REPLICATORBOX_REPLICATION_DATA:
            case REPLICATORBOX_REPLICATION_TEMPLATE:
                Logger.Diagnostics.trace();
                // The action is queued only for a live box that has a parent in an active scene.
                // Otherwise the new value just stays in the attribute until the next replicate.
                // Layout changes fall through to super.
                if (!this.disposed && this.parent != null && this.parameters.sceneInstance.isActive()) {
                    this.parameters.sceneInstance.context.actionQueue.executeWithDialog(new ReplaceReplicatorAction(this, null, JGOCauseType.CT_UNKNOWN), null, this);
                }
                return;
            default:
                super.onAttributeChanged(attribute);
        }
    }

    @Override
    public ValueProvider findAttribute(JGONodeAttributeKey attrKey) {
        if (attrKey == null) {
            Intrinsics.checkParameterIsNotNull(null, "attrKey");
            throw null;
        } else {
            switch (attrKey) {
                case REPLICATORBOX_REPLICATION_TEMPLATE:
                    return this.templateAttribute;
                case REPLICATORBOX_PREV_SIBLING:
                    // Returns null here, unlike the three replication keys, which map to this
                    // box's own attributes.
                    return null;
                case REPLICATORBOX_REPLICATION_DATA:
                    return this.dataAttribute;
                case REPLICATORBOX_REPLICATION_LAYOUT:
                    return this.layoutAttribute;
                default:
                    return super.findAttribute(attrKey);
            }
        }
    }

    public final void createReplicants(JGOBox template, List<?> list) {
        Logger.Diagnostics.trace();
        // A null or empty list adds nothing. The layout is read once for the whole list.
        if (list != null && list.size() != 0) {
            try {
                ReplicationLayout layout = getLayout();
                int i = 0;
                Iterator<?> iterator = list.iterator();
                JGOBox previous = null;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String top;
                    String left;
                    // Each replicant is positioned relative to its previous sibling.
                    switch (layout) {
                        case REPLAYOUT_HORIZONTAL:
                            Logger.Diagnostics.trace();
                            // Each item gets its own ReplicantSpec with its index, item and
                            // previous box. With a vertical layout and three items, item 0 gets
                            // top "0" and items 1 and 2 get the previous-sibling expression.
                            // Horizontal does the same for left, and custom leaves both null.
                            left = previous != null ? "^prevSibling.left + prevSibling.outerWidth" : "0";
                            top = null;
                            break;
                        case REPLAYOUT_VERTICAL:
                            Logger.Diagnostics.trace();
                            top = previous != null ? "^prevSibling.top + prevSibling.outerHeight" : "0";
                            left = null;
                            break;
                        case REPLAYOUT_CUSTOM:
                            Logger.Diagnostics.trace();
                        default:
                            top = null;
                            left = null;
                            break;
                    }
                    SceneInstance scene = this.parameters.sceneInstance;
                    JGOAbstractBoxModel model = template.parameters.spec;
                    ReplicantSpec spec = new ReplicantSpec(i, item, top, left, previous);
                    // The box just created becomes previous, which chains each spec to the one
                    // before it.
                    previous = BoxFactory.INSTANCE.create(scene, this, model, spec);
                    Logger.Diagnostics.trace();

                    SceneInstance sceneInstance = previous.getSceneInstance();
                    if (sceneInstance != null) {
                        // Marks the replicant's scene instance as replicated.
                        sceneInstance.replicated = true;
                    }

                    this.replicants.add(previous);
                    i++;
                }
            } catch (Exception e) {
                Logger.error(e);
                return;
            }
            Logger.Diagnostics.trace();
        }
    }

    // Reports how long the bound scene variable was shown, in seconds.
    public final void reportVariableDuration() {
        if (usesSceneVariable()) {
            JGONode node = this.dataAttribute.node;
            String str = null;
            // The variable name is taken only when the data attribute's node, viewed as a
            // SceneRuntime, is not disposed.
            if (!(node != null && ((SceneRuntime) node).disposed)) {
                String text = this.dataAttribute.getExpressionString();
                if (text != null) {
                    int index = StringsKt.indexOf((CharSequence) text, sceneVariablePrefix, 0, false);
                    // Takes the text after the first occurrence of the prefix: "scene.vars.items"
                    // gives "items". If the prefix ends the text, the name stays null, but the
                    // report is still sent.
                    if (index > -1 && sceneVariablePrefix.length() + index < text.length()) {
                        String substring = text.substring(sceneVariablePrefix.length() + index);
                        Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.String).substring(startIndex)");
                        str = substring;
                    }
                }
            }
            SceneInstance sceneInstance = this.parameters.sceneInstance;
            // The duration is a float: 2500 ms since startTime gives 2.5.
            sceneInstance.context.report.reportListView(new SceneTransition(sceneInstance.sceneId, sceneInstance.content), str, ((float) (System.currentTimeMillis() - this.startTime)) / 1000.0f);

        }
    }

    /**
     * Lays the box and its rebuilt replicants out again, once their views exist.
     */
    public final void reload() {
        applyLayoutDefaults();
    }

    /**
     * A string replication data names a variable; its value is used when it is a list.
     */
    public final List<?> resolveList(String name) {
        // Returns null when no variable has this name or when its value is not a list.
        ObservedVariable variable = this.parameters.sceneInstance.context.variableRepository.findVariable(name);
        Object value = variable != null ? variable.getValue() : null;
        return value instanceof List ? (List<?>) value : null;
    }
}
