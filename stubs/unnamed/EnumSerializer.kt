// Stands in for kotlinx.serialization's EnumSerializer, whose constants the first commit's copied descriptor code
// (DispatchTask2 case 21) reads; the library keeps them private.
package unnamed

class EnumSerializer(@JvmField val values: Array<Enum<*>>)
