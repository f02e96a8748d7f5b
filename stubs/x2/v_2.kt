package x2

object v_2 {
    @JvmField val N: Any = "IndexForKey"
    @JvmField val w: Any = "VerticalScrollAxisRange"
    @JvmField val v: Any = "HorizontalScrollAxisRange"
    @JvmField val f: Any = "CollectionInfo"
}
