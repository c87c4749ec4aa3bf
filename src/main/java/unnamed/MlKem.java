package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

/** The ML-KEM parameter set of the PQ prekeys. */
public final class MlKem {
    // The first commit does not show which set it used; ML-KEM-768 is chosen (1184-byte public
    // keys). Every peer must use the same one.
    public static final MLKEMParameters params = MLKEMParameters.ml_kem_768;
}
