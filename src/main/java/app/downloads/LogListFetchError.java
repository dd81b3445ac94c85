package app.downloads;

public final class LogListFetchError extends b.b.a.e.c_2.a_2 {
    public final Throwable cause;

    /**
     * The message includes only the cause's message, not its type.
     */
    @Override
    public String toString() {
        return "Error fetching loglist.sig-json: " + this.cause.getMessage();
    }

    public LogListFetchError(Throwable th) {
        super();
        this.cause = th;
    }
}
