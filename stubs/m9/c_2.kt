// [lib] Stand-in for m9.c_2 (= the Facebook SDK's InstrumentData: g = timestamp): plain: nothing here writes instrument reports
package m9

class c_2 {
    @JvmField var g: Long? = null
}
