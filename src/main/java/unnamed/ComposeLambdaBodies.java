// The kind of ComposeLambda that waits for the media work, as the first commit wrote it: 7, PdfPreview's restart
// lambda (its PdfPreview takes a file's name, its uri and an open-full action). It moves back into ComposeLambda.java
// when ChatComposables.kt has that PdfPreview. Not in the build.

            case 7: {
                String filename = (String) this.third;
                String uri = (String) this.first;
                Function0 onOpenFull = (Function0) this.second;
                Composer composer = (Composer) rawComposer;
                ChatComposablesKt.PdfPreview(filename, uri, onOpenFull, composer, ChangedFlags.update(1));
                return unit;
            }
