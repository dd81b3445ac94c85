package app.core;

/**
 * This interface has no members apart from its Companion singleton.
 */
public interface LifecycleTag {
    public static final LifecycleTagCompanion Companion = LifecycleTagCompanion.INSTANCE;

    public final class LifecycleTagCompanion {
        public static final LifecycleTagCompanion INSTANCE = new LifecycleTagCompanion();
    }
}
