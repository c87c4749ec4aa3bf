package unnamed;

public interface ResultProvider {
   /**
    * Takes the caller's ResumeHandle and returns an Object result.
    */
   Object provide(ResumeHandle continuation);
}
