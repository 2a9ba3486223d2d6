-- The document tree of the first start: the top folder ROOT holds Users, which holds the public root
-- (/Users/public, owned by public) and the root folder of the user admin (/Users/admin). ROOT and
-- Users belong to system, whose root folder is the administrators' root (Users). admin is in the
-- group Everybody, whose members may read and write in the public root and read ROOT and Users.
INSERT INTO pm_group (group_id, group_name) VALUES (1, 'Everybody');

INSERT INTO pm_user (id, name, folderid) VALUES (1, 'admin', 4);
INSERT INTO pm_user (id, name, folderid) VALUES (2, 'public', 3);
INSERT INTO pm_user (id, name, folderid) VALUES (3, 'system', 2);

INSERT INTO pm_user_group (user_id, group_id) VALUES (1, 1);

INSERT INTO pm_folder (id, folderid, name) VALUES (1, NULL, 'ROOT');
INSERT INTO pm_folder (id, folderid, name) VALUES (2, 1, 'Users');
INSERT INTO pm_folder (id, folderid, name) VALUES (3, 2, 'public');
INSERT INTO pm_folder (id, folderid, name) VALUES (4, 2, 'admin');

INSERT INTO pm_document (document_id, parent_doc_id, document_type_id, name, document_fk, user_id, group_id,
                         group_read, group_write, changed, created, mime_type, size_bytes)
VALUES (1, NULL, 1, 'ROOT', 1, 3, 1, 'Y', 'N', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'application/x-jalnorex-folder', 0),
       (2, 1, 1, 'Users', 2, 3, 1, 'Y', 'N', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'application/x-jalnorex-folder', 0),
       (3, 2, 1, 'public', 3, 2, 1, 'Y', 'Y', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'application/x-jalnorex-folder', 0),
       (4, 2, 1, 'admin', 4, 1, 1, 'N', 'N', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'application/x-jalnorex-folder', 0);
