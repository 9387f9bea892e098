// Stand-in for the R8 class ProtoBufSchemaGenerator$$ExternalSyntheticLambda0 in the form the
// app uses it: an action run when a keyboard action fires.
package kotlinx.serialization.protobuf.schema

class `ProtoBufSchemaGenerator$$ExternalSyntheticLambda0`(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
