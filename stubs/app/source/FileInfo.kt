// [lib] Stand-in for app.source.FileInfo (a Compose runtime source-information type the stack-trace builder's visitor names; not identified exactly): plain.
package app.source

class FileInfo
