/*
 * Walks a scene's box tree to find the other scenes it references and the image URLs it needs.
 * findDependencies drives collectFromBox, which recurses through every child and passes include
 * values and action handlers to the companion's addSceneId and collectFromAction. Those fill two
 * lists: dependent scenes, which must resolve for this scene to load, and scenes to download.
 * isResolvable follows the dependent ids through the template cache depth first, with one visited
 * list shared across the walk. getUrls runs a separate recursion through collectUrls and returns
 * resolved image sources in first-seen order, without duplicates.
 */
package app.downloads;

import app.action.NavigationAction;
import app.action.ToggleTrayAction;
import app.animation.SceneSpec;
import app.animation.UrlBuilder;
import app.animation.VariableRepository;
import app.box.attributes.NodeAttributeFactory;
import app.cache2.SceneTemplateCache;
import app.expression.DimensionCheckKt;
import app.expression.ExpressionEvaluator;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGONodeAttributeValueType;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOActionBoxModel;
import com.calreren.sdk.network.models.JGOActionModel;
import com.calreren.sdk.network.models.JGOImageBoxModel;
import com.calreren.sdk.network.models.JGOIncludeBoxModel;
import com.calreren.sdk.network.models.JGOTimerBoxModel;
import com.calreren.sdk.network.models.JGOValueModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public final class SceneDependencies {
    public final SceneTemplateCache sceneRepository;
    public final VariableRepository variableRepository;
    public final ExpressionEvaluator expressionParser;
    public final UrlBuilder urlFactory;

    public SceneDependencies(
            final SceneTemplateCache sceneRepository,
            final VariableRepository variableRepository,
            final ExpressionEvaluator expressionParser,
            final UrlBuilder urlFactory) {

        this.sceneRepository = sceneRepository;
        this.variableRepository = variableRepository;
        this.expressionParser = expressionParser;
        this.urlFactory = urlFactory;
    }

    /**
     * The template's own id is marked visited before its dependencies are walked, so a scene that
     * refers back to one already on the path is skipped rather than recursed into forever. The
     * visited list is shared and keeps growing across the whole walk, so any id already in it
     * counts as resolved; canResolve starts every top-level check with an empty list. The method
     * returns false as soon as one dependency is missing from the cache or is itself unresolvable.
     */
    public final boolean isResolvable(SceneSpec template, ArrayList<JGOSceneId> alreadyChecked) {
        alreadyChecked.add(template.sceneId);
        boolean resolvable = true;
        for (final JGOSceneId sceneId : this.getDirectDependencies(template)) {
            // A skipped id leaves the result unchanged, so a cycle A -> B -> A resolves as long as
            // A and B are both in the cache.
            if (alreadyChecked.contains(sceneId)) {
                continue;
            }
            final SceneSpec dependentTemplate =
                    this.sceneRepository.getTemplate(sceneId, this.variableRepository);
            // A dependency missing from the cache fails the whole check at once, even if earlier
            // dependencies resolved.
            if (dependentTemplate == null) {
                return false;
            }
            // The loop breaks on the first false, so the recursive result alone decides the value
            // here.
            resolvable = resolvable && this.isResolvable(dependentTemplate, alreadyChecked);
            if (!resolvable) {
                break;
            }
        }

        return resolvable;
    }

    /**
     * Returns only the dependents list of the pair, which findDependencies has already filtered
     * with isValid; scenes that are only downloaded are left out.
     */
    public final List<JGOSceneId> getDirectDependencies(final SceneSpec template) {
        if (template == null) {
            Intrinsics.checkParameterIsNotNull(null, "template");
            throw null;
        }
        return findDependencies(template).getFirst();
    }

    /**
     * Entry point for a full check; it passes a new empty visited list.
     */
    public final boolean canResolve(SceneSpec sceneTemplate) {
        if (sceneTemplate == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneTemplate");
            throw null;
        }

        return this.isResolvable(sceneTemplate, new ArrayList<JGOSceneId>());
    }

    /**
     * The LinkedHashSet keeps first-seen order and drops repeats, so an image that appears in
     * several boxes is listed once.
     */
    public final Set<String> getUrls(SceneSpec template) {
        if (template == null) {
            Intrinsics.checkParameterIsNotNull(null, "template");
            throw null;
        }

        final LinkedHashSet<String> urls = new LinkedHashSet<String>();
        Companion.collectUrls(template.boxModel, urls, this.urlFactory);
        return urls;
    }

    /**
     * Returns the pair (dependents, downloads). Only the dependents list is filtered with isValid
     * here; tray scenes go only into the downloads list and are not filtered.
     */
    public final Pair<ArrayList<JGOSceneId>, ArrayList<JGOSceneId>> findDependencies(
            SceneSpec template) {

        final ArrayList<JGOSceneId> dependentsList = new ArrayList<JGOSceneId>();
        final ArrayList<JGOSceneId> downloadsList = new ArrayList<JGOSceneId>();
        this.collectFromBox(dependentsList, downloadsList, template.boxModel);

        // Removing through the iterator drops invalid ids in place, because removing from the list
        // inside a for-each loop would throw ConcurrentModificationException.
        Iterator<JGOSceneId> iterator = dependentsList.iterator();
        Intrinsics.checkExpressionValueIsNotNull(iterator, "dependentsList.iterator()");
        while (iterator.hasNext()) {
            JGOSceneId sceneId = iterator.next();
            if (!SceneSpec.Companion.isValid(sceneId)) {
                iterator.remove();
            }
        }
        return new Pair<ArrayList<JGOSceneId>, ArrayList<JGOSceneId>>(dependentsList, downloadsList);
    }

    /**
     * Only include, timer and action boxes contribute through their type-specific fields, and they
     * feed both lists. A press handler on any box is passed a null dependents list, so a scene
     * reached by tapping is downloaded but is not required for resolvability. Ids are appended in
     * pre-order: the box itself first, then its children depth first.
     */
    public final void collectFromBox(
            final ArrayList<JGOSceneId> dependentsList,
            final ArrayList<JGOSceneId> downloadList,
            final JGOAbstractBoxModel token) {

        if (token instanceof JGOIncludeBoxModel) {
            JGOValueModel raw = ((JGOIncludeBoxModel)token).getInclude();
            if (raw != null) {
                Object rawValue = raw.value;
                if (rawValue != null) {
                    Companion.addSceneId(dependentsList, downloadList, rawValue);
                }
            }
        } else if (token instanceof JGOTimerBoxModel) {
            JGOActionModel tokens = ((JGOTimerBoxModel)token).getDoneHandler();
            if (tokens != null) {
                Companion.collectFromAction(tokens, dependentsList, downloadList, this.expressionParser);
            }
        } else if (token instanceof JGOActionBoxModel) {
            JGOActionModel tokens = ((JGOActionBoxModel)token).getActionHandler();
            if (tokens != null) {
                Companion.collectFromAction(tokens, dependentsList, downloadList, this.expressionParser);
            }
        }

        JGOActionModel tap = token.getPressHandler();
        if (tap != null) {
            Companion.collectFromAction(tap, null, downloadList, this.expressionParser);
        }

        final List<JGOAbstractBoxModel> children = token.getChildren();
        for (final JGOAbstractBoxModel child : children) {
            this.collectFromBox(dependentsList, downloadList, child);
        }
    }

    /**
     * Shared singleton that holds the stateless collection helpers.
     */
    public static final DependencyCollector Companion = new DependencyCollector(null);

    public static final class DependencyCollector {
        public DependencyCollector(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Converts the include value to a string. A dimension-style value is first run through
         * createTypedString as a string attribute and replaced by that attribute's value. The
         * result is parsed as a scene id and added once to each list; an id that fails to parse or
         * fails isValid is dropped.
         */
        public final void addSceneId(
                final ArrayList<JGOSceneId> dependentsList,
                final ArrayList<JGOSceneId> downloadList,
                Object property) {

            JGOSceneId.Companion companion = JGOSceneId.Companion;
            String rawSceneId = property.toString();
            if (DimensionCheckKt.isDimensionValue(rawSceneId, JGONodeAttributeKey.NONE)) {
                Object resolved = NodeAttributeFactory
                        .createTypedString(
                                null,
                                JGONodeAttributeValueType.NA_VT_STRING,
                                rawSceneId,
                                JGONodeAttributeKey.NONE, null)
                            .getValue();

                // rawSceneId becomes null when the typed attribute has no value, and that null is
                // passed straight to fromString.
                rawSceneId = resolved != null ? resolved.toString() : null;
            }

            JGOSceneId parsed = companion.fromString(rawSceneId);
            if (parsed == null || !SceneSpec.Companion.isValid(parsed)) {
                return;
            }

            // Duplicates are avoided with a linear contains check, which keeps first-seen order.
            if (! dependentsList.contains(parsed)) {
                dependentsList.add(parsed);
            }
            if (! downloadList.contains(parsed)) {
                downloadList.add(parsed);
            }
        }

        /**
         * Either list may be null, and a null list is skipped. Replace actions parse their target
         * through NavigationAction with the expression evaluator and add it to every non-null
         * list. Tray actions add the tray scene to the download list only. Any other action type
         * adds nothing.
         */
        public final void collectFromAction(
                JGOActionModel tokens,
                List<JGOSceneId> dependentsList,
                List<JGOSceneId> downloadList,
                ExpressionEvaluator expressionParser) {

            if (tokens == null) {
                Intrinsics.checkParameterIsNotNull(null, "tokens");
                throw null;
            }
            if (expressionParser == null) {
                Intrinsics.checkParameterIsNotNull(null, "expressionParser");
                throw null;
            }

            JGOActionType action = tokens.getActionType();
            switch (action) {
                case AT_REPLACE_ROOT_SCENE:
                case AT_REPLACE_PARENT_SCENE:
                case AT_REPLACE_INCLUDE: {
                    JGOSceneId newSceneId =
                            NavigationAction.Companion.parseSceneId(null, tokens, expressionParser);
                    if (newSceneId != null) {
                        if (dependentsList != null && !dependentsList.contains(newSceneId)) {
                            dependentsList.add(newSceneId);
                        }
                        if (downloadList != null && !downloadList.contains(newSceneId)) {
                            downloadList.add(newSceneId);
                        }
                    }
                    break;
                }

                case AT_TOGGLE_TRAY:
                case AT_CLOSE_TRAY: {
                    JGOSceneId.Companion companion = JGOSceneId.Companion;
                    Object sceneRaw =
                            ToggleTrayAction.Companion.getTrayScene(null, tokens).getValue();
                    // A null tray value is passed to fromString as null.
                    JGOSceneId trayId = companion.fromString(sceneRaw != null ? sceneRaw.toString() : null);
                    // A tray scene is not checked with isValid, unlike includes.
                    if (trayId != null && downloadList != null && !downloadList.contains(trayId)) {
                        downloadList.add(trayId);
                    }
                    break;
                }

                default:
                    // Do nothing.
            }
        }

        /**
         * Adds an image source only when the box is an image box, the source value is a String,
         * and that string is not a dimension value. A non-string source is ignored. Each kept
         * source goes through resolveUrl before it enters the set, and the method recurses into
         * every child whatever the box type.
         */
        public final void collectUrls(
                JGOAbstractBoxModel token,
                Set<String> urls,
                UrlBuilder urlFactory) {

            JGOImageBoxModel imageToken =
                    (JGOImageBoxModel) (!(token instanceof JGOImageBoxModel) ? null : token);
            if (imageToken != null) {
                JGOValueModel raw = imageToken.getImgSource();
                if (raw != null) {
                    Object rawUrl = raw.value;
                    if (rawUrl != null && rawUrl instanceof String) {
                        if (!DimensionCheckKt.isDimensionValue((String)rawUrl, JGONodeAttributeKey.NONE)) {
                             urls.add(urlFactory.resolveUrl((String)rawUrl));
                        }
                    }
                }
            }

            final List<JGOAbstractBoxModel> children = token.getChildren();
            for (final JGOAbstractBoxModel child : children) {
                this.collectUrls(child, urls, urlFactory);
            }
        }
    }
}
