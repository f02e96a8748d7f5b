// [lib] Stand-in for flow.FlowCollector (= kotlinx.coroutines.flow.FlowCollector under another name, as work/ConditionalCollector uses it): an interface alias extending the real one.
package flow

interface FlowCollector<T> : kotlinx.coroutines.flow.FlowCollector<T>
