package aviation.trainer.data.auth

/** Persistiert den Gast und prüft, ob er unverändert zurückgelesen wird. */
suspend fun saveGuest(guest: StoredGuest, store: GuestStore): Boolean {
    val blob = GuestStore.json.encodeToString(StoredGuest.serializer(), guest)
    val storage = store.storage
    // A thrown write or read yields false. True only if the exact blob reads back.
    return runCatching {
        storage.write(blob)
        storage.read() == blob
    }.getOrDefault(false)
}
