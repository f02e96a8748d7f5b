// [lib] Stand-in for kotlin.jvm.functions.Function1 as the community page (RulesPageContent) names it: extends jd.l_2 (and so the real Function1), so the page hands its callbacks to the parts that name them jd.l_2.
package functions;

public interface Function1 extends jd.l_2 {
}
