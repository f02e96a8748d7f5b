package integrity

import jb.m_2

/** A prepared Play Integrity token provider with the holder that prepared it. */
class IntegrityTokenSession(val provider: m_2, val owner: Any)
