// [lib] Stand-in for zd.h_2 (a decompiled library tree element, as a type; its library is not identified): plain, no app code reaches it.
package zd

class h_2
