// [lib] Stand-in for app.source.SourceInfo (a Compose runtime group's parsed source information; children = nested SourceInfo or SourceLeaf; not identified exactly): plain.
package app.source

class SourceInfo(val children: List<Any?>?)
