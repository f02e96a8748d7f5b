// [lib] Stand-in for zb.e_2 (= firebase-encoders ProtobufDataEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder)): plain: firebase-encoders is not in the build and no app code reaches it.
package zb

import java.io.OutputStream

class e_2(val stream: OutputStream, val objectEncoders: Map<*, *>, val valueEncoders: Map<*, *>, val fallbackEncoder: wb.d_2)
