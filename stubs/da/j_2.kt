// [lib] Stand-in for da.j_2 (= datatransport SchedulerConfig, as a type): plain: datatransport is not in the build and no app code reaches it.
package da

interface j_2
