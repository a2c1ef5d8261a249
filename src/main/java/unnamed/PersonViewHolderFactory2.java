package unnamed;

import com.renmeza.app.bean.PersonBean;
import com.renmeza.app.person.PersonEditActivity;

public class PersonViewHolderFactory2 implements ViewHolderFactory<PersonBean> {

    final PersonEditActivity activity;

    public PersonViewHolderFactory2(PersonEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder<PersonBean> createViewHolder() {
        // Each call builds a new holder bound to the same activity.
        return new PersonViewHolder2(activity);
    }
}
