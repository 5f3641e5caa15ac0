package app.ad.launch;

public interface ResultListener {
  void onResult(ModelCallback cb);
}
