package com.calreren.sdk.infra;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class JGOErrorsTest {
    @Test
    public void errorsAndBreadcrumbsReachTheCrashReporter() {
        JGOErrors errors = new JGOErrors();
        RuntimeException early = new RuntimeException("before the reporter");
        errors.report(early);
        JGOErrors.Breadcrumb crumb = new JGOErrors.Breadcrumb(JGOErrors.Breadcrumb.Type.NAVIGATION,
                Collections.singletonMap("scene", "home"));
        errors.breadcrumbs.emit(crumb);

        List<JGOErrors.ReportedError> reports = new ArrayList<>();
        List<JGOErrors.Breadcrumb> crumbs = new ArrayList<>();
        errors.reports.subscribe(reports::add);
        errors.breadcrumbs.subscribe(crumbs::add);
        RuntimeException content = new RuntimeException("bad expression");
        errors.reportContent(content);

        List<JGOErrors.ReportedError> expected = new ArrayList<>();
        expected.add(new JGOErrors.ReportedError(early, JGOErrors.ReportedError.Severity.ERROR));
        expected.add(new JGOErrors.ReportedError(content, JGOErrors.ReportedError.Severity.CONTENT));
        assertEquals(expected, reports);
        assertEquals(Collections.singletonList(crumb), crumbs);
    }
}
