// [lib] Stand-in for n9.c_2 (a Facebook SDK class, the crash-shield key of its instrument-data comparator; not identified): plain, only its class object is used
package n9

class c_2
