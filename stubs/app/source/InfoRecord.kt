// [lib] Stand-in for app.source.InfoRecord (a Compose runtime source-information type the stack-trace builder's visitor names; not identified exactly): plain.
package app.source

class InfoRecord
