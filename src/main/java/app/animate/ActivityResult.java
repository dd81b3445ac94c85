/*
 * Immutable holder for an activity result's request code, result code and Intent, with value-based
 * equality, hashing and text form.
 */
package app.animate;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult {
    public ActivityResult(int i, int i2, Intent intent) {
        this.requestCode = i;
        this.resultCode = i2;
        this.data = intent;
    }

    public final int requestCode;

    public final int resultCode;

    public final Intent data;

    /**
     * Returns true for the same instance. Otherwise the other object must be an ActivityResult
     * whose two codes match and whose data is equal, where two null Intents count as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActivityResult) {
                ActivityResult otherObj = (ActivityResult) obj;
                boolean sameRequestCode = this.requestCode == otherObj.requestCode
                    ? true : false;
                if (sameRequestCode && this.resultCode == otherObj.resultCode) {
                    return Intrinsics.areEqual(this.data, otherObj.data)
                    ?
                    true
                    :
                    false;
                }
            }
            return false;
        }

        return true;
    }

    public int hashCode() {
        // For example, requestCode 1, resultCode 2 and null data give 31 * (31 * 1 + 2) = 1023,
        // plus 0 for the missing Intent.
        int i = 31 * (31 * this.requestCode + this.resultCode);
        Intent intent = this.data;
        return i + (intent != null ? intent.hashCode() : 0);
    }

    public String toString() {
        return "ActivityResult(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ", data=" + this.data + ")";
    }
}
