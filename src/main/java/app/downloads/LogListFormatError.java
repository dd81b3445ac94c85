package app.downloads;

public final class LogListFormatError extends b.b.a.e.c_2.a_2 {
    @Override
    public String toString() {
        // Fixed message; the error carries no other detail.
        return "loglist.sig-json is missing newline character between signature and JSON";
    }
}
