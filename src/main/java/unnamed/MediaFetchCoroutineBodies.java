// The kinds of MediaFetchCoroutine (its constructor, and the helper they use) whose names do not resolve yet, as the
// first commit wrote them; each moves back into MediaFetchCoroutine.java when its names do. Not in the build.

    // Returns the file if it lies inside the given base folder.
    private static File within(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        // Canonical paths resolve ".." and links. The added separator keeps /cache/dl2 from
        // passing for base /cache/dl, and the base itself fails too.
        if (!path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
            throw new IOException("invalid media path");
        }
        return file;
    }

    // invoke
            case 0:
                ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
            case 4:
                return ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
            case 5:
                return ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
            case 6:
                ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((MediaFetchCoroutine) m((ll0) obj2, (lr2) obj)).p(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
            default:
                return ((MediaFetchCoroutine) m((ll0) obj2, (wm0) obj)).p(Unit.INSTANCE);
    // m (create)
            case 0:
                return new MediaFetchCoroutine((Drawable) this.receiver, (Function0) this.arg0, (Function0) this.arg2, continuation, 0);
            case 3:
                mediaFetchCoroutine = new MediaFetchCoroutine((Context) this.arg0, (String) this.arg2, continuation, 3);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
            case 4:
                return new MediaFetchCoroutine((Context) this.receiver, (Message) this.arg0, (byte[]) this.arg2, continuation, 4);
            case 5:
                return new MediaFetchCoroutine((Context) this.receiver, (SecretMedia) this.arg0, (byte[]) this.arg2, continuation, 5);
            case 6:
                return new MediaFetchCoroutine((MutableState) this.receiver, (jx0) this.arg0, (SnapshotStateList) this.arg2, continuation, 6);
            case 7:
                mediaFetchCoroutine = new MediaFetchCoroutine((mb3) this.arg0, (Long) this.arg2, continuation, 7);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
            case 8:
                mediaFetchCoroutine = new MediaFetchCoroutine((la3) this.arg0, (ud4) this.arg2, continuation, 8);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
            default:
                return new MediaFetchCoroutine((ChatSyncManager) this.receiver, (String) this.arg0, (SecretMedia) this.arg2, continuation, 9);
    // p (invokeSuspend)
                case 0:
                    // The receiver must be an AnimatedImageDrawable, or the cast below throws
                    // ClassCastException.
                    e72.x(obj);
                    ((AnimatedImageDrawable) this.receiver).registerAnimationCallback(new up4((Function0) this.arg0, (Function0) this.arg2));
                    break;
                case 3: {
                    e72.x(obj);
                    Context context = (Context) this.arg0;
                    String str = (String) this.arg2;
                    Object bitmap;
                    try {
                        GoopApp.Companion.getClass();
                        ApiEndpoints api = AppRegistry.a().c;
                        // within rejects a str that would resolve outside cache/dl; the
                        // IOException ends as a null result.
                        File outFile = within(new File(context.getCacheDir(), "dl"), new File(context.getCacheDir(), "dl/thumb-" + str + ".pdf"));
                        File parentFile = outFile.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        try {
                            zy2 httpClient = (zy2) api.d;
                            hm builder = new hm(6);
                            builder.G(api.F(str));
                            ql3 request = new ql3(builder);
                            qm3 response = new gh3(httpClient, request, false).g();
                            try {
                                // A non-success status throws with its code and, like every
                                // failure here, yields null.
                                if (!response.q) {
                                    throw new IllegalStateException(("http " + response.d).toString());
                                }
                                FileOutputStream output = new FileOutputStream(outFile);
                                try {
                                    z32.k(response.g.L().Q(), output);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(output, th);
                                    throw th;
                                }
                                output.close();
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(response, th);
                                throw th;
                            }
                            response.close();
                            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
                            ParcelFileDescriptor fd = ParcelFileDescriptor.open(outFile, 268435456);
                            try {
                                PdfRenderer renderer = new PdfRenderer(fd);
                                try {
                                    PdfRenderer.Page page = renderer.openPage(0);
                                    try {
                                        // Render the first page 480 px wide, at most 640 px high, on white.
                                        Bitmap bit1 = Bitmap.createBitmap(480, (480 * page.getHeight()) / (page.getWidth() < 1 ? 1 : page.getWidth()) > 640 ? 640 : (480 * page.getHeight()) / (page.getWidth() < 1 ? 1 : page.getWidth()), Bitmap.Config.ARGB_8888);
                                        bit1.eraseColor(-1);
                                        // Render mode 1 is
                                        // PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
                                        page.render(bit1, null, null, 1);
                                        bitmap = bit1;
                                    } catch (Throwable th) {
                                        AutoCloseableKt.closeFinally(page, th);
                                        throw th;
                                    }
                                    // Closing runs in reverse of opening: page, then renderer,
                                    // then descriptor.
                                    AutoCloseableKt.closeFinally(page, null);
                                } catch (Throwable th) {
                                    AutoCloseableKt.closeFinally(renderer, th);
                                    throw th;
                                }
                                AutoCloseableKt.closeFinally(renderer, null);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fd, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fd, null);
                        } finally {
                            // The temporary PDF is deleted whether rendering succeeded or not;
                            // only the bitmap survives.
                            outFile.delete();
                        }
                    } catch (Throwable th) {
                        // Any failure, the path check included, becomes a wm3 and so a null
                        // result.
                        bitmap = new wm3(th);
                    }
                    Bitmap out = (bitmap instanceof wm3) ? null : (Bitmap) bitmap;
                    if (out != null) {
                        // Only successes are cached, so a failed str is fetched again on the next
                        // call.
                        ChatComposablesKt.pdfPreviewCache.put(str, out);
                    }
                    return out;
                }
                case 4: {
                    e72.x(obj);
                    File cacheDir = ((Context) this.receiver).getCacheDir();
                    // within rejects a mediaId that would place the file outside the cache folder.
                    File outFile = within(cacheDir, new File(cacheDir, d10.f("sv-", ((Message) this.arg0).mediaId, ".m4a")));
                    tc1.a0(outFile, (byte[]) this.arg2);
                    return outFile;
                }
                case 5: {
                    e72.x(obj);
                    // Each of \ / : * ? " < > | becomes _, so "a/b.jpg" is saved as dl/a_b.jpg.
                    File outFile = new File(((Context) this.receiver).getCacheDir(), "dl/" + Pattern.compile("[\\\\/:*?\"<>|]").matcher(((SecretMedia) this.arg0).name).replaceAll("_"));
                    File parentFile = outFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    tc1.a0(outFile, (byte[]) this.arg2);
                    return outFile;
                }
                case 6:
                    e72.x(obj);
                    // The current list is read again on every pass; entries already there or in
                    // arg2 are skipped.
                    for (ys2 entry : (Set<ys2>) ((MutableState) this.receiver).getValue()) {
                        List<?> current = (List<?>) ((jx0) this.arg0).b().e.a.getValue();
                        if (!current.contains(entry) && !((SnapshotStateList) this.arg2).contains(entry)) {
                            ((jx0) this.arg0).b().c(entry);
                        }
                    }
                    break;
                case 7:
                    e72.x(obj);
                    ((lr2) this.receiver).e((mb3) this.arg0, (Long) this.arg2);
                    break;
                case 8:
                    e72.x(obj);
                    // The two calls differ only in the last hm0 argument, 1 then 2; only the
                    // second call's result is returned.
                    nj0.I((wm0) this.receiver, null, new hm0((la3) this.arg0, (ud4) this.arg2, null, 1), 1);
                    return nj0.I((wm0) this.receiver, null, new hm0((la3) this.arg0, (ud4) this.arg2, null, 2), 1);
                default: {
                    e72.x(obj);
                    ChatSyncManager chatSyncManager = (ChatSyncManager) this.receiver;
                    ApiEndpoints api2 = chatSyncManager.network;
                    zy2 httpClient2 = (zy2) api2.d;
                    hm builder2 = new hm(6);
                    builder2.G(api2.F((String) this.arg0));
                    ql3 request2 = new ql3(builder2);
                    qm3 response2 = new gh3(httpClient2, request2, false).g();
                    byte[] encrypted;
                    try {
                        if (!response2.q) {
                            throw new IllegalStateException(("download " + response2.d).toString());
                        }
                        // The whole body is read into memory before decryption.
                        encrypted = response2.g.a();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response2, th);
                        throw th;
                    }
                    // The response is closed before decryption, so it is released even if
                    // decryption fails.
                    response2.close();
                    try {
                        // vs3.a is passed as associated data and must match the value used when
                        // encrypting.
                        return new AesGcmJce(tg3.b(((SecretMedia) this.arg2).key)).decrypt(encrypted, vs3.a);
                    } catch (Exception unused3) {
                        // Any decrypt error, such as a wrong key or altered data, becomes di with
                        // a fixed message and no cause.
                        throw new di("cannot decrypt media");
                    }
                }
